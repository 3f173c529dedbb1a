/*
 * Wraps each path string in a new LocalMedia that has only its path set, keeping the input order;
 * an empty list gives an empty result.
 */
package com.dralemex.sentence.utils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：图片本地数据转换数据
 */
public class ImageLoadUtils {
    public static List<LocalMedia> getLocalMediaList(List<String> pathList) {
        List<LocalMedia> imgLocalMedia = new ArrayList<>();
        for (String path : pathList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            imgLocalMedia.add(localMedia);
        }
        return imgLocalMedia;
    }
}

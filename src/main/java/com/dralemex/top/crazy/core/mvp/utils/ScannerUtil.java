/*
 * Writes a Bitmap as a PNG file into the public Pictures directory and, for ScannerType.MEDIA,
 * asks the media scanner to index it. Every failure along the way, whether creating the folder,
 * opening, compressing or writing, returns false instead of throwing, and the stream is closed in
 * all cases.
 */
package com.dralemex.top.crazy.core.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片到相册：写入公共图片目录后通知媒体库扫描。
 */
public class ScannerUtil {

    /**
     * 扫描方式
     */
    public enum ScannerType {
        /**
         * The only type; any other value, including null, makes saveImageToGallery skip the scan.
         */
        MEDIA
    }

    private ScannerUtil() {
    }

    /**
     * 以 PNG 保存到 Pictures 目录，成功返回 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, ScannerType type) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Fails only when the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect; a false return from
            // compress means the file was not written fully.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
            out.flush();
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (type == ScannerType.MEDIA) {
            // Passing null as the listener means no callback when the scan finishes.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        }
        return true;
    }
}

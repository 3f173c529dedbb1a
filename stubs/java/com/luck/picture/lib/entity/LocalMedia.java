/*
 * Small replacement for PictureSelector 2.x (not served here): only the types and members the
 * app's GlideEngine and ImageLoadUtils use, working on plain Android views.
 */
package com.luck.picture.lib.entity;

/**
 * One picked media file, known by its path.
 */
public class LocalMedia {
    /**
     * Only stored: unlike the library's LocalMedia, this stub has no getPath.
     */
    private String path;

    public void setPath(String path) {
        this.path = path;
    }
}

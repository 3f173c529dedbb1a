/*
 * Small replacement for PictureSelector 2.x (not served here): only the types and members the
 * app's GlideEngine and ImageLoadUtils use, working on plain Android views.
 */
package com.luck.picture.lib.tools;

/**
 * Helpers about media sizes.
 */
public class MediaUtils {

    private MediaUtils() {
    }

    /**
     * A long image is more than three times as tall as it is wide.
     */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}

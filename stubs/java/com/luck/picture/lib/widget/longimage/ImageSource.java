/*
 * Small replacement for PictureSelector 2.x (not served here): only the types and members the
 * app's GlideEngine and ImageLoadUtils use, working on plain Android views.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

/**
 * The image a SubsamplingScaleImageView shows.
 */
public final class ImageSource {
    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * A null bitmap passes here; the library's factory throws.
     */
    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}

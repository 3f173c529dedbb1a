/*
 * Small replacement for PictureSelector 2.x (not served here): only the types and members the
 * app's GlideEngine and ImageLoadUtils use, working on plain Android views.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/**
 * Starting state of a SubsamplingScaleImageView: scale, centre and orientation. This view neither
 * zooms nor pans, so only the orientation is applied.
 */
public class ImageViewState {
    private final int orientation;

    /**
     * Scale and center are dropped; the library keeps both.
     */
    public ImageViewState(float scale, PointF center, int orientation) {
        this.orientation = orientation;
    }

    int getOrientation() {
        return orientation;
    }
}

/*
 * Small replacement for PictureSelector 2.x (not served here): only the types and members the
 * app's GlideEngine and ImageLoadUtils use, working on plain Android views.
 */
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a long image. This replacement is a plain ImageView: it shows the whole bitmap it is given,
 * scaled by the minimum scale type and turned by the state's orientation. The zoom, pan and
 * double-tap settings are kept but there is no gesture handling to use them.
 */
public class SubsamplingScaleImageView extends ImageView {

    /**
     * Orientation in degrees.
     */
    public static final int ORIENTATION_0 = 0;
    /**
     * Fill the view, cropping what does not fit.
     */
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private boolean quickScaleEnabled;
    private boolean zoomEnabled;
    private boolean panEnabled;
    private int doubleTapZoomDuration;
    private int doubleTapZoomDpi;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        // Unlike the library, a null state throws here, and the whole view is rotated rather than
        // the image drawn inside it.
        setRotation(state.getOrientation());
        setImageBitmap(imageSource.getBitmap());
    }

    public void setMinimumScaleType(int scaleType) {
        // Other values all give FIT_CENTER; the library throws on invalid ones.
        setScaleType(scaleType == SCALE_TYPE_CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public void setDoubleTapZoomDuration(int doubleTapZoomDuration) {
        this.doubleTapZoomDuration = doubleTapZoomDuration;
    }

    public void setDoubleTapZoomDpi(int doubleTapZoomDpi) {
        this.doubleTapZoomDpi = doubleTapZoomDpi;
    }
}

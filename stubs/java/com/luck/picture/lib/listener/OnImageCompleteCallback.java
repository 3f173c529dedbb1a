/*
 * Small replacement for PictureSelector 2.x (not served here): only the types and members the
 * app's GlideEngine and ImageLoadUtils use, working on plain Android views.
 */
package com.luck.picture.lib.listener;

/**
 * Lets the caller show and hide a loading indicator around an image load.
 */
public interface OnImageCompleteCallback {

    void onShowLoading();

    void onHideLoading();
}

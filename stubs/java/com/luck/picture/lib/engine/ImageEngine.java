/*
 * Small replacement for PictureSelector 2.x (not served here): only the types and members the
 * app's GlideEngine and ImageLoadUtils use, working on plain Android views.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads images into the picker's views. The app implements it on Glide (GlideEngine).
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    /**
     * A long image goes to longImageView, any other to imageView; callback may be null.
     */
    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback);

    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView);

    void loadFolderImage(Context context, String url, ImageView imageView);

    void loadAsGifImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);
}

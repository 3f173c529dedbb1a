/*
 * Adapts Glide to the picture library's ImageEngine interface, so that library can load
 * thumbnails, folder covers, GIFs and previews. A single shared instance is created on demand. The
 * two preview methods decode to a Bitmap and ask MediaUtils.isLongImg whether it is a long image.
 * A long image goes to the SubsamplingScaleImageView with zoom and panning; any other image goes
 * to the plain ImageView, and the other view is hidden. One of the two preview methods also
 * reports when loading starts and ends through an optional callback.
 */
package com.dralemex.sentence.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.dralemex.sentence.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * description ：Glide加载引擎
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both passed the first check from each creating an instance.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    private static GlideEngine instance;

    /***
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Plain load with Glide's defaults. Glide.with takes the request's lifecycle from the
        // given context.
        Glide.with(context).load(url).into(imageView);
    }



    /**
     * callback may be null, and each hook checks it before use. Loading is shown when the request
     * starts and hidden again on failure and on success.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The target is built around imageView, so Glide's placeholder and error drawables go to
        // the plain view even when the result ends up in longImageView.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        // The loader is hidden before the null check, so this runs on every call,
                        // including calls that carry no bitmap.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // The choice rests only on the bitmap's width and height, and
                            // afterwards exactly one of the two views is visible.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // The double-tap zoom animation runs for 100 milliseconds.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                // The already decoded bitmap is handed over directly, with a
                                // starting state of scale 0, centre (0, 0) and no rotation.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });

    }




    /**
     * Same long-image handling as the callback variant above, but with no loading notifications.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    protected void setResource(Bitmap resource) {
                        // Glide's ImageViewTarget can also call setResource with null, and this
                        // check leaves both views untouched in that case.
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * 加载相册目录
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are fitted to 180 by 180 with a centre crop, and sizeMultiplier 0.5 halves
        // that target, so the bitmap is decoded at about 90 by 90 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the bitmap so it draws with rounded corners. setCornerRadius takes
                        // pixels, so the 8 is not scaled for screen density.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    /**
     * 加载gif
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif decodes the source as an animated GIF drawable rather than a still bitmap.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails are requested at 200 by 200 and centre-cropped, with the shared
        // placeholder shown until the load completes.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}

/*
 * Callback that fills a share dialog's inflated content with data.
 */
package com.dralemex.top.crazy.core.mvp.widget.share;

import android.view.View;

public interface ILayoutAdapter<T> {
    void convert(SharePicDialog dialog, View contentView, T data);
}

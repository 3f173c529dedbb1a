/*
 * Holds the loading view for load hints, set through the builder and fixed once built. If the
 * builder never gets a view, the built config holds null.
 */
package com.dralemex.top.crazy.core.mvp.widget.loading.loadsir.config;

import android.view.View;

/**
 * 加载提示的全局配置，由 {@link Builder} 构建，持有加载中视图。
 */
public class LoadHintConfig {

    private final View loadingView;

    private LoadHintConfig(Builder builder) {
        this.loadingView = builder.loadingView;
    }

    public static class Builder {

        private View loadingView;

        /**
         * 加载中视图
         */
        public Builder addLoadingView(View view) {
            this.loadingView = view;
            return this;
        }

        public LoadHintConfig build() {
            return new LoadHintConfig(this);
        }
    }
}

/*
 * A full-screen dialog in the bottom dialog style that shows a custom layout and saves a snapshot
 * of it to the gallery. The caller passes the layout resource, an optional adapter and the data
 * through setLayoutAdapter before the dialog is first shown, because onCreate inflates them once
 * into the content area. The download button first asks for storage permissions. It then captures
 * the content view on a cached pool thread, writes it to the gallery and toasts the outcome. The
 * dialog is dismissed as soon as that task is queued.
 */
package com.dralemex.top.crazy.core.mvp.widget.share;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.R;
import com.dralemex.top.crazy.core.mvp.utils.ScannerUtil;
import com.dralemex.top.crazy.core.mvp.utils.ThreadUtils;
import com.dralemex.top.crazy.core.mvp.utils.permission.RequestPermissionHelp;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

/**
 * 分享图片弹窗
 */
public class SharePicDialog<T> extends Dialog {
    private Context contextAct;
    private TextView tvWeChatShare;
    private TextView tvDownLoadShare;
    private TextView tvCancel;
    // 部分内容
    private ViewGroup content;
    private OnShareListener listener;
    /**
     * Zero means no custom layout, and initView then leaves the content area empty.
     */
    private int layoutRes = 0;
    private ILayoutAdapter<T> layoutAdapter;
    private T data;

    public SharePicDialog(Context context, OnShareListener listener) {
        super(context, R.style.bottomDialog);
        this.contextAct = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_layout_dialog_share_pic);
        // Runs after setContentView and resizes the window so the dialog fills the screen.
        setFullScreenStyle();
        initView();
    }

    /**
     * Dialog 全屏
     */
    private void setFullScreenStyle() {
        if (getWindow() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
    }

    protected void initView() {
        tvWeChatShare = findViewById(R.id.tvWeChatShare);
        tvDownLoadShare = findViewById(R.id.tvDownLoadShare);
        tvCancel = findViewById(R.id.tvCancel);
        content = findViewById(R.id.content);

        setViewListener();
        // 显示区域
        if (0 != layoutRes) {
            // Without an adapter the layout is inflated as static content. With one,
            // inflate(layoutRes, content) attaches the layout and returns content itself, so
            // convert receives the content ViewGroup, not the layout's root.
            if (null == layoutAdapter) { // 默认实现
                LayoutInflater.from(getContext()).inflate(layoutRes, content);
            } else {
                layoutAdapter.convert(this, LayoutInflater.from(getContext()).inflate(layoutRes, content), data);
            }
        }
    }

    private void setViewListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvDownLoadShare.setOnClickListener(view -> {
            // Both storage permissions are requested together. onError only shows a toast and
            // leaves the dialog open, so the user can tap again.
            RequestPermissionHelp.getInstance().requestRuntimePermission(getContext(), new RequestPermissionHelp.OnRuntimePermissionListener() {
                @Override
                public void onSuccess() {
                    saveToGallery();
                    SharePicDialog.this.dismiss();
                }

                @Override
                public void onError() {
                    CrazyCoreToast.show("请开启存储权限，用于保存二维码图片");
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        });

    }

    /**
     * Must be called before the dialog is first shown, since onCreate reads these fields only
     * once. It returns the raw-typed dialog so the call can be chained.
     */
    public SharePicDialog setLayoutAdapter(int layoutRes, ILayoutAdapter<T> layoutAdapter, T data) {
        this.layoutRes = layoutRes;
        this.layoutAdapter = layoutAdapter;
        this.data = data;
        return this;
    }

    /**
     * 保存图片到相册
     */
    final void saveToGallery() {
        ThreadUtils.getCachedPool().execute(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Captures the content area holding the inflated layout and saves it with MEDIA
                // scanning, using the context held by CrazyCoreManager.
                return ScannerUtil.saveImageToGallery(CrazyCoreManager.getInstance().getCtx(),CaptureUtils.captureView(content), ScannerUtil.ScannerType.MEDIA);
            }
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    CrazyCoreToast.show("下载成功");
                    // The listener is notified only when saving succeeded.
                    if (null != listener) {
                        listener.onSuccess();
                    }
                } else {
                    CrazyCoreToast.show("下载失败");
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                // A capture or save that throws fails like a save that returns false.
                CrazyCoreToast.show("下载失败");
            }
        });

    }

    /**
     * Callback given to the constructor; saveToGallery invokes it.
     */
    public interface OnShareListener {
        void onSuccess();
    }
}

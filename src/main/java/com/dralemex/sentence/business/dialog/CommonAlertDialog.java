/*
 * Builds a confirm/cancel dialog from settings kept in a Builder, which the dialog holds by
 * reference, not by copy. initView finds the four text views and wires both buttons, initData
 * writes the Builder's texts into them, and each click reports to the listener before dismissing.
 * The listener is looked up on every click, so a listener set on the Builder after build still
 * receives the clicks.
 */
package com.dralemex.sentence.business.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralemex.sentence.R;
import com.dralemex.top.crazy.core.mvp.widget.dialog.AbsCrazyBaseDialog;

/**
 * 通用提示框：标题、内容、左侧取消按钮和右侧确认按钮，由 Builder 构建。
 * The right button calls the listener's confirm(null), the left one cancel(); both then dismiss.
 */
public class CommonAlertDialog extends AbsCrazyBaseDialog {

    private TextView titleTv;
    private TextView contentTv;
    private TextView leftBtn;
    private TextView rightBtn;
    //data
    private final Builder builder;

    /**
     * Private so dialogs come only from Builder.build, which passes the Builder itself.
     */
    private CommonAlertDialog(@NonNull Context context, Builder builder) {
        // Every instance uses R.style.commentDialog; the Builder offers no way to pick another
        // style.
        super(context, R.style.commentDialog);
        this.builder = builder;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_common_alert;
    }

    @Override
    protected void initView() {
        // Outside taps do not close it, so the user must pick a button.
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.dialog_title_tv);
        contentTv = findViewById(R.id.dialog_content_tv);
        leftBtn = findViewById(R.id.dialog_left_btn);
        rightBtn = findViewById(R.id.dialog_right_btn);

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, the button only closes the dialog.
                if (builder.listener != null) {
                    builder.listener.cancel();
                }
                dismiss();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    // confirm always receives null, since the dialog has no input to return.
                    builder.listener.confirm(null);
                }
                dismiss();
            }
        });
    }

    /**
     * Writes into the views found in initView, so it expects initView to have run first.
     */
    @Override
    protected void initData() {
        setCenterStyle();
        // A title or content that was never set is null, which TextView shows as empty text.
        titleTv.setText(builder.title);
        contentTv.setText(builder.content);
        // A text that was not set falls back to 取消 / 确定.
        leftBtn.setText(TextUtils.isEmpty(builder.leftText) ? getContext().getString(R.string.cancel) : builder.leftText);
        rightBtn.setText(TextUtils.isEmpty(builder.rightText) ? getContext().getString(R.string.confirm) : builder.rightText);
        // Only the left button can be hidden; the right one is always visible, so confirm is
        // always offered.
        leftBtn.setVisibility(builder.hideCancelBtn ? View.GONE : View.VISIBLE);
    }

    /**
     * Setters may be called in any order; with(Context) must come before build().
     */
    public static class Builder {
        private Context context;
        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private boolean hideCancelBtn;
        private ICrazyBaseDialogListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        /**
         * true leaves only the right button.
         */
        public Builder needHideCancelBtn(boolean hideCancelBtn) {
            this.hideCancelBtn = hideCancelBtn;
            return this;
        }

        public Builder setOnDialogListener(ICrazyBaseDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Every call makes a new dialog over this same Builder, so two dialogs built from it share
         * later changes, such as a new listener.
         */
        public CommonAlertDialog build() {
            return new CommonAlertDialog(context, this);
        }
    }
}

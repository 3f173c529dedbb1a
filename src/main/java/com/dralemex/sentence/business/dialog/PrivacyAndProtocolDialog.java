/*
 * Shows a protocol-and-privacy consent dialog with scrollable content, agree and disagree buttons
 * and two links, and reports each tap through OnDialogClickListener. initView binds the views,
 * wires the clicks and applies the hide mode; initData does nothing. The listener field is read at
 * click time, so setOnDialogClickListener may be called at any point before a tap.
 */
package com.dralemex.sentence.business.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.dialog.AbsCrazyBaseDialog;

public class PrivacyAndProtocolDialog extends AbsCrazyBaseDialog {
    private TextView disagreeTv;
    private TextView agreeTv;
    private TextView protocolTv;
    private TextView privacyTv;
    private TextView contentTv;

    /**
     * When true, initView reduces the dialog to a single acknowledgement button; set only by the
     * two-argument constructor and read once in initView.
     */
    private boolean hide;
    protected OnDialogClickListener listener;

    public PrivacyAndProtocolDialog(Context context) {
        super(context);
    }

    public PrivacyAndProtocolDialog(Context context, boolean hide) {
        super(context);
        this.hide = hide;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_protocol_privacy;
    }

    @Override
    protected void initView() {
        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);
        disagreeTv = findViewById(R.id.dialog_left_btn);
        agreeTv = findViewById(R.id.dialog_right_btn);
        protocolTv = findViewById(R.id.dialog_protocol_tv);
        privacyTv = findViewById(R.id.dialog_privacy_tv);
        contentTv = findViewById(R.id.dialog_content_tv);

        disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored and the dialog stays open; with one, the
                // callback runs before dismiss.
                if (CrazyCoreUtils.isNotEmpty(listener)) {
                    listener.onCancel();
                    dismiss();
                }
            }
        });
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CrazyCoreUtils.isNotEmpty(listener)) {
                    listener.onConfirm();
                    dismiss();
                }
            }
        });

        // The two links only notify the listener; unlike the buttons they do not dismiss.
        protocolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CrazyCoreUtils.isNotEmpty(listener)) {
                    listener.onProtocol();
                }
            }
        });
        privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CrazyCoreUtils.isNotEmpty(listener)) {
                    listener.onPrivacy();
                }
            }
        });

        // Makes long content scroll within the TextView, with the scrollbar kept visible instead
        // of fading.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentTv.setScrollbarFadingEnabled(false);

        // Hide mode removes the disagree button and relabels agree with R.string.know; that button
        // still calls onConfirm, then dismisses.
        if (hide) {
            if (CrazyCoreUtils.isNotEmpty(disagreeTv)) {
                disagreeTv.setVisibility(View.GONE);
            }
            if (CrazyCoreUtils.isNotEmpty(agreeTv)) {
                agreeTv.setVisibility(View.VISIBLE);
                agreeTv.setText(R.string.know);
            }
        }

    }

    @Override
    protected void initData() {
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void onCancel();

        void onConfirm();

        void onProtocol();

        void onPrivacy();
    }

}

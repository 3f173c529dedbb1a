/*
 * Shows a bottom-anchored, outside-cancelable sheet with two options, woman and man, that reports
 * the chosen TUserSex code to an OnSubmitListener and closes. All wiring happens in initView;
 * initData is empty. The listener is read at tap time, so it can be set after construction but
 * must be set before a choice is tapped.
 */
package com.dralemex.sentence.business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.bean._emun.TUserSex;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.dialog.AbsCrazyBaseDialog;

/**
 * 个人信息-性别
 */
public class UserInfoSexDialog extends AbsCrazyBaseDialog {


    private LinearLayout womanL;
    private LinearLayout manL;
    //data
    private OnSubmitListener listener;

    public UserInfoSexDialog(@NonNull Context context) {
        super(context, R.style.commentDialog);
    }


    @Override
    protected void initView() {
        setBottomStyle();
        setCanceledOnTouchOutside(true);

        womanL = findViewById(R.id.sex_woman_l);
        manL = findViewById(R.id.sex_man_l);

        // Each option sends its code: woman sends 2 and man sends 1. With no listener the tap is
        // ignored and the dialog stays open.
        womanL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CrazyCoreUtils.isNotEmpty(listener)) {
                    listener.onSubmit(TUserSex.WOMAN);
                    dismiss();
                }
            }
        });
        manL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CrazyCoreUtils.isNotEmpty(listener)) {
                    listener.onSubmit(TUserSex.MAN);
                    dismiss();
                }
            }
        });
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.dialog_sex;
    }

    @Override
    protected void initData() {

    }

    /**
     * Receives only the values 1 or 2 from this dialog.
     */
    public interface OnSubmitListener {
        public void onSubmit(int sex);
    }
}

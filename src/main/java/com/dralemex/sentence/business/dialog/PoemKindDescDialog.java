/*
 * Shows a centered, outside-cancelable dialog with an optional title, optional body text and a
 * close icon. The base class takes the layout from getLayoutID. initView looks up the three views
 * and initData fills them, so initView must run first or initData would hit null fields. Text
 * comes only from the three-argument constructor.
 */
package com.dralemex.sentence.business.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralemex.sentence.R;
import com.dralemex.top.crazy.core.mvp.widget.dialog.AbsCrazyBaseDialog;

public class PoemKindDescDialog extends AbsCrazyBaseDialog {

    TextView mCommonDialogTitleTv;
    TextView mCommonDialogContentTv;
    ImageView closeImg;
    //data
    private String title;
    private String content;

    /**
     * Leaves title and content null and uses the base dialog style, so initData sets no text.
     */
    public PoemKindDescDialog(@NonNull Context context) {
        super(context);
    }

    public PoemKindDescDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.commentDialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void initView() {
        closeImg = findViewById(R.id.closeImg);
        mCommonDialogTitleTv = findViewById(R.id.dialog_title_tv);
        mCommonDialogContentTv = findViewById(R.id.dialog_content_tv);
    }

    @Override
    protected void initData() {
        setCanceledOnTouchOutside(true);
        setCenterStyle();

        // A view becomes visible only for non-empty text; for null or "" it keeps its layout
        // visibility and text.
        if (!TextUtils.isEmpty(title)) {
            mCommonDialogTitleTv.setVisibility(View.VISIBLE);
            mCommonDialogTitleTv.setText("" + title);
        }
        if (!TextUtils.isEmpty(content)) {
            mCommonDialogContentTv.setVisibility(View.VISIBLE);
            mCommonDialogContentTv.setText("" + content);
        }

        closeImg.setOnClickListener((View view) -> {
            dismiss();
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_poem_kind_desc_alert;
    }
}

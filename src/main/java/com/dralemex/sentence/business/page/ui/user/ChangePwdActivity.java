/*
 * Lets a signed-in user change their password. The submit button runs doSubmit, which rejects
 * empty fields with a toast, shows a loading dialog and hands both passwords to PasswordPresenter.
 * The presenter reports back through modifyPwdSuccess or modifyPwdError, and each of them hides
 * that dialog. After a success the user sees a dialog with only a confirm button, and confirming
 * clears the activity stack, logs out and opens LoginActivity.
 */
package com.dralemex.sentence.business.page.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.dialog.CommonAlertDialog;
import com.dralemex.sentence.business.dialog.ICrazyBaseDialogListener;
import com.dralemex.sentence.business.page.presenter.PasswordPresenter;
import com.dralemex.sentence.widget.CustomToolbar;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonActivityManager;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

@RequiresPresenter(PasswordPresenter.class)
public class ChangePwdActivity extends BaseBusinessActivity<PasswordPresenter> {

    private CustomToolbar titleBar;
    private Button submitBtn;
    private EditText prePasswordEt;
    private EditText nowPasswordEt;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar = find(R.id.customToolbar);
        submitBtn = find(R.id.submit_btn);
        prePasswordEt = find(R.id.pre_password_et);
        nowPasswordEt = find(R.id.now_password_et);
    }

    @Override
    protected void setViewListener() {
        // The toolbar's left button closes this page without submitting anything.
        titleBar.title(getString(R.string.modify_password))
                .leftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
    }

    /**
     * The checks run in field order, so an empty old password is reported first even when both
     * fields are empty. No check compares the two passwords, so a new password equal to the old
     * one is still sent.
     */
    private void doSubmit() {
        String prePassword = prePasswordEt.getText().toString();
        String nowPassword = nowPasswordEt.getText().toString();
        if (CrazyCoreUtils.isEmpty(prePassword)) {
            CrazyCoreToast.show(getString(R.string.please_input_origin_password));
            return;
        }

        if (CrazyCoreUtils.isEmpty(nowPassword)) {
            CrazyCoreToast.show(getString(R.string.please_input_new_password));
            return;
        }

        // This loading dialog is hidden again in modifyPwdSuccess or modifyPwdError.
        showLoadingDialog(getString(R.string.modifying));
        getPresenter().modifyPwd(prePassword, nowPassword);
    }

    public void modifyPwdSuccess(User user) {
        hideLoadingDialog();
        CrazyCoreToast.show(getString(R.string.modify_success));
        //logout
        new CommonAlertDialog.Builder()
                .with(this).setTitle(getString(R.string.account_alert))
                .setContent(getString(R.string.please_relogin_after_modify_password))
                .needHideCancelBtn(true)
                .setOnDialogListener(new ICrazyBaseDialogListener() {
                    @Override
                    public void confirm(Object obj) {
                        // Clears the tracked activities, drops the stored session, then starts
                        // LoginActivity without a PAGE extra, so a later login there lands on
                        // MainActivity.
                        CrazyCoreCommonActivityManager.getInstance().killAll();
                        UserManager.getInstance().logOut(ChangePwdActivity.this);
                        startActivity(new Intent(ChangePwdActivity.this, LoginActivity.class));
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .build().show();
    }

    /**
     * Only dismisses the loading dialog; this method does not display errorMsg.
     */
    public void modifyPwdError(String errorMsg) {
        hideLoadingDialog();
    }
}

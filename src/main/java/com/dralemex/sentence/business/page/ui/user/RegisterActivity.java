/*
 * Registration page. Typing in any of the three fields restyles the register button. Tapping the
 * button checks the privacy agreement flag, then each field in order, before showing a loading
 * dialog and calling RegisterPresenter.register with the user name and password. On success the
 * new user name is posted on EventBus as RegisterSuccess, which LoginActivity picks up to fill its
 * user-name field, and this page finishes.
 */
package com.dralemex.sentence.business.page.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.event.RegisterSuccess;
import com.dralemex.sentence.business.page.presenter.RegisterPresenter;
import com.dralemex.sentence.business.page.ui.common.ItemPrivateProtocalView;
import com.dralemex.sentence.widget.CommonEditext;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

import org.greenrobot.eventbus.EventBus;

@RequiresPresenter(RegisterPresenter.class)
public class RegisterActivity extends BaseBusinessActivity<RegisterPresenter> {
    private TextView backTv, tvRegister;
    private LinearLayout llLogin;
    private CommonEditext userNameEt;
    private CommonEditext passwordEt, passwordConfirmEt;
    private ItemPrivateProtocalView privateProtocalView;
    /**
     * Starts true, so registering is allowed until the privacy checkbox is unticked.
     */
    private boolean checkProtocol = true;
    private String userName, password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        backTv = find(R.id.backTv);
        llLogin = find(R.id.llLogin);
        tvRegister = find(R.id.tvRegister);
        userNameEt = find(R.id.userNameEt);
        passwordEt = find(R.id.pwdTv);
        passwordConfirmEt = find(R.id.registerPwdTv);
        privateProtocalView = find(R.id.item_private_view);
    }

    @Override
    protected void setViewListener() {
        // The back text closes the page without registering.
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked before the fields, so an unticked box stops the submit whatever the
                // input.
                if (!checkProtocol) {
                    CrazyCoreToast.show(getString(R.string.please_agree_privacy_service_first));
                    return;
                }
                doRegisterSubmit();
            }
        });
        privateProtocalView.setOnCheckObserver(new ItemPrivateProtocalView.OnCheckObserver() {
            @Override
            public void check(boolean check) {
                checkProtocol = check;
            }
        });
        userNameEt.addTextChangedListener(new CommonEditext.MyTextWatcher() {
            @Override
            protected void onGetTextLength(int length) {
                checkBtnStatue();
            }
        });
        passwordEt.addTextChangedListener(new CommonEditext.MyTextWatcher() {
            @Override
            protected void onGetTextLength(int length) {
                checkBtnStatue();
            }
        });
        passwordConfirmEt.addTextChangedListener(new CommonEditext.MyTextWatcher() {
            @Override
            protected void onGetTextLength(int length) {
                checkBtnStatue();
            }
        });
    }

    /**
     * Each failed check shows its own toast and returns. The first empty field, in the order user
     * name, password, confirmation, is the one reported.
     */
    private void doRegisterSubmit() {
        if (CrazyCoreUtils.isEmpty(userNameEt.getText())) {
            CrazyCoreToast.show(getString(R.string.please_input_account_first));
            return;
        }
        if (CrazyCoreUtils.isEmpty(passwordEt.getText())) {
            CrazyCoreToast.show(getString(R.string.please_input_password_first));
            return;
        }
        if (CrazyCoreUtils.isEmpty(passwordConfirmEt.getText())) {
            CrazyCoreToast.show(getString(R.string.please_input_password_again));
            return;
        }
        // Runs only after all three fields are known to be non-empty. A mismatch stops here,
        // before the loading dialog is shown.
        if (!passwordConfirmEt.getText().equals(passwordEt.getText())) {
            CrazyCoreToast.show(getString(R.string.password_not_equal_twice));
            return;
        }
        showLoadingDialog(getString(R.string.registering));
        // The confirmation is not sent; it served only the match check above.
        getPresenter().register(userNameEt.getText(), passwordEt.getText());
    }

    /**
     * Changes only the background drawable, not whether the button responds. The button looks
     * enabled only when all three fields are non-empty.
     */
    private void checkBtnStatue() {
        boolean allFilled = CrazyCoreUtils.isNotEmpty(userNameEt.getText()) &&
                CrazyCoreUtils.isNotEmpty(passwordEt.getText()) &&
                CrazyCoreUtils.isNotEmpty(passwordConfirmEt.getText());
        if (allFilled) {
            tvRegister.setBackgroundResource(R.drawable.login_btn_bg_enable);
        } else {
            tvRegister.setBackgroundResource(R.drawable.login_btn_bg_no_enable);
        }
    }

    /**
     * Posts the event before finish, so a subscribed LoginActivity fills its user-name field
     * before this page closes.
     */
    public void onRegisterSuccess(String userName) {
        hideLoadingDialog();
        CrazyCoreToast.show(getString(R.string.register_success));
        EventBus.getDefault().post(new RegisterSuccess(userName));
        finish();
    }

    /**
     * Only dismisses the loading dialog; this method shows no message.
     */
    public void onRegisterError() {
        hideLoadingDialog();
    }
}

/*
 * Compound registration form with user-name, password and confirm-password fields that reports to
 * an OnRegisterViewListener. Each field's text watcher calls onButtonClick with true only when all
 * three fields are non-empty, so a host can restyle its button while the user types.
 * setOnRegisterClick stores the listener and then validates the form. It calls onRegister only
 * when every field is filled and the two passwords match.
 */
package com.dralemex.sentence.business.page.ui.user;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dralemex.sentence.R;
import com.dralemex.top.crazy.core.mvp.base.component.view.AbsCrazyCoreComponentBaseLinearLayout;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

public class ItemRegisterView extends AbsCrazyCoreComponentBaseLinearLayout {
    private EditText userNameEt, passwordEt, passwordConfirmEt;
    private OnRegisterViewListener registerViewListener;

    public ItemRegisterView(Context context) {
        super(context);
    }

    public ItemRegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRegisterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {
        layoutInflater.inflate(R.layout.item_register, this);
        userNameEt = find(R.id.username_et);
        passwordEt = find(R.id.password_et);
        // All three fields must be found here because every watcher reads all of them.
        passwordConfirmEt = find(R.id.confirm_password_et);
    }

    @Override
    protected void initData() {

        userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a listener there is no notification. For example, "bob", "x", "" gives
                // false. Filling the confirm field with anything gives true, even if it differs
                // from the password, because matching is checked only on submit.
                if (CrazyCoreUtils.isNotEmpty(registerViewListener)) {
                    registerViewListener.onButtonClick(userNameEt.getText().toString().length() > 0 && passwordEt.getText().toString().length() > 0 && passwordConfirmEt.getText().toString().length() > 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same all-three-filled rule as the user-name watcher.
                if (CrazyCoreUtils.isNotEmpty(registerViewListener)) {
                    registerViewListener.onButtonClick(userNameEt.getText().toString().length() > 0 && passwordEt.getText().toString().length() > 0 && passwordConfirmEt.getText().toString().length() > 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordConfirmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is the third copy of the rule, so a change to the rule must be made in all
                // three watchers.
                if (CrazyCoreUtils.isNotEmpty(registerViewListener)) {
                    registerViewListener.onButtonClick(userNameEt.getText().toString().length() > 0 && passwordEt.getText().toString().length() > 0 && passwordConfirmEt.getText().toString().length() > 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The checks run in order: user name, password, confirmation, then equality. The first failure
     * shows its toast and stops. The listener is stored before the checks, so it receives
     * button-state updates even when this call does not submit.
     */
    public void setOnRegisterClick(OnRegisterViewListener listener) {
        this.registerViewListener = listener;
        if (CrazyCoreUtils.isEmpty(userNameEt.getText().toString())) {
            CrazyCoreToast.show(getContext().getString(R.string.please_input_account_first));
            return;
        }
        if (CrazyCoreUtils.isEmpty(passwordEt.getText().toString())) {
            CrazyCoreToast.show(getContext().getString(R.string.please_input_password_first));
            return;
        }
        if (CrazyCoreUtils.isEmpty(passwordConfirmEt.getText().toString())) {
            CrazyCoreToast.show(getContext().getString(R.string.please_input_password_again));
            return;
        }
        // Exact, case-sensitive String comparison, so "Abc" against "abc" fails and shows the
        // mismatch toast.
        if (!passwordConfirmEt.getText().toString().equals(passwordEt.getText().toString())) {
            CrazyCoreToast.show(getContext().getString(R.string.password_not_equal_twice));
            return;
        }
        // The confirmation is passed along too, although by this point it always equals the
        // password.
        registerViewListener.onRegister(userNameEt.getText().toString(), passwordEt.getText().toString(), passwordConfirmEt.getText().toString());
    }


    /**
     * onButtonClick carries the all-fields-filled flag, and onRegister carries the checked input.
     */
    public interface OnRegisterViewListener {
        void onButtonClick(boolean isChange);

        void onRegister(String userName, String password, String passwordConfirm);
    }

}

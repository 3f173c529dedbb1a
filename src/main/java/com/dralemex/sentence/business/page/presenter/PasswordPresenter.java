/*
 * Sends the old and new password through the user model and passes the returned user or the error
 * description to the password view.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.page.model.UserModel;
import com.dralemex.sentence.business.page.ui.user.ChangePwdActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;

public class PasswordPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<ChangePwdActivity> {
    public void modifyPwd(String oldPwd, String newPwd) {
        UserModel.getInstance(UserModel.class).modifyPwd(oldPwd, newPwd, new AbsRequestListener<User>() {
            @Override
            public void onSuccess(User user) {
                // The reply user goes straight to the view; unlike login, it is not stored in
                // UserManager.
                getView().modifyPwdSuccess(user);
            }

            @Override
            public void onError(String code, String desc, Throwable throwable) {
                super.onError(code, desc, throwable);
                // Only the description reaches the view; the code and throwable go only to the
                // base listener.
                getView().modifyPwdError(desc);
            }
        });
    }
}

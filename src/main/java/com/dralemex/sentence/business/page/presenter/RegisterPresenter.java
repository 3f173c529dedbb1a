/*
 * Registers a name and password through the user model and reports success or failure to the
 * register view.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.page.model.UserModel;
import com.dralemex.sentence.business.page.ui.user.RegisterActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;

public class RegisterPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<RegisterActivity> {
    public void register(String userName, String userPwd) {
        UserModel.getInstance(UserModel.class).doRegister(userName, userPwd, new AbsRequestListener<User>() {
            @Override
            public void onSuccess(User user) {
                // The view gets the userName passed to register, which this listener captures, not
                // any field of the reply user.
                getView().onRegisterSuccess(userName);
            }

            @Override
            public void onError(String code, String desc, Throwable throwable) {
                super.onError(code, desc, throwable);
                // The failure reaches the view with no code or description.
                getView().onRegisterError();
            }
        });
    }
}

/*
 * Handles account actions against the server: login, registration and password change. Each method
 * calls clear() and fills the inherited paramsMap with user fields, running passwords through
 * MD5Utils.encode, then POSTs to its ApiUrl endpoint. The User from a ResponseCode.SUCCESS reply
 * goes to the listener, and any other code or transport failure goes through modelError.
 */
package com.dralemex.sentence.business.page.model;

import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.ResponseCode;
import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.config.ApiUrl;
import com.dralemex.top.crazy.core.mvp.base.model.CrazyCoreBaseModel;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;
import com.dralemex.top.crazy.core.mvp.utils.common.MD5Utils;

public class UserModel extends CrazyCoreBaseModel {
    /**
     * 用户登录
     */
    public void doLogin(String name, String password, final AbsRequestListener<User> loginRequest) {
        clear();
        paramsMap.put("userName", name);
        // The password is encoded before it enters the map, so in this class the plain value is
        // never placed in the request parameters. Registration and password change apply the same
        // encoding.
        paramsMap.put("userPassword", MD5Utils.encode(password));
        postRequest(ApiUrl.LOGIN, paramsMap)
                .execute(new AbsJsonCallback<BaseResult<User>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<User> response) {
                        if (response.getCode() == ResponseCode.SUCCESS) {
                            modelSuccess(loginRequest, response.getData());
                        } else {
                            // A rejected login arrives as a normal response body, not a transport
                            // failure, so its code and message are forwarded with a null
                            // throwable.
                            modelError(loginRequest, "" + response.getCode(), response.getMsg(), null);
                        }
                    }

                    @Override
                    public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                        modelError(loginRequest, errorCode, errorMsg, e);
                    }
                });

    }

    /**
     * 用户注册
     */
    public void doRegister(String name, String password, final AbsRequestListener<User> registerRequest) {
        clear();
        paramsMap.put("userName", name);
        paramsMap.put("userPassword", MD5Utils.encode(password));
        postRequest(ApiUrl.REGISTER, paramsMap).execute(new AbsJsonCallback<BaseResult<User>>() {
            @Override
            public void onResponseSuccess(BaseResult<User> response) {
                if (response.getCode() == ResponseCode.SUCCESS) {
                    modelSuccess(registerRequest, response.getData());
                } else {
                    modelError(registerRequest, "" + response.getCode(), response.getMsg(), null);

                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                modelError(registerRequest, errorCode, errorMsg, e);

            }
        });
    }

    /**
     * 用户修改密码
     */
    public void modifyPwd(String oldPwd, String newPwd, final AbsRequestListener<User> modifyRequest) {
        clear();
        // The user id is taken from the UserManager singleton, so a current user must be present.
        // If getUser() returned null, this line would throw before any request is sent.
        paramsMap.put("userId", UserManager.getInstance().getUser().getUserId());
        // The old and new passwords use the same MD5Utils.encode as login and register, so all
        // four password fields in this class carry values of one form.
        paramsMap.put("userPrePassword", MD5Utils.encode(oldPwd));
        paramsMap.put("userPassword", MD5Utils.encode(newPwd));
        postRequest(ApiUrl.UPDATEA_PWD, paramsMap)
                .execute(new AbsJsonCallback<BaseResult<User>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<User> response) {
                        if (response.getCode() == ResponseCode.SUCCESS) {
                            modelSuccess(modifyRequest, response.getData());
                        } else {
                            modelError(modifyRequest, "" + response.getCode(), response.getMsg(), null);

                        }
                    }

                    @Override
                    public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                        modelError(modifyRequest, errorCode, errorMsg, e);

                    }
                });
    }


}

/*
 * Event carrying one account name; the constructor fixes the name and getUserName reads it back.
 */
package com.dralemex.sentence.business.bean.event;

/**
 * 注册成功事件，posted by RegisterActivity and carrying the new account name to LoginActivity.
 */
public class RegisterSuccess extends BaseEvent {
    private String userName;

    public RegisterSuccess(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}

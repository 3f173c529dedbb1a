/*
 * Collects string keys for app screens and actions as interface constants. Some values differ from
 * their names: TREEHOLE is "poem_view" and SPLASH_TOP_LOGIN is "splash_login".
 */
package com.dralemex.sentence.business.bean._emun;

public interface TPage {
    String SPLASH_TOP_LOGIN = "splash_login";
    String TREEHOLE = "poem_view";
    String COMMENT = "comment";
    String MY_MY_POST = "my_my_post";
    String ADD_POST = "add_post";
    String My_TOP_LOGIN = "my_top_login";
    String REGEISTER = "regeister";
    String FORGET_PWD = "forget_pwd";
    String ADVICE_FEEDBACK = "advice_feedback";
    String ACCOUNT_SECURITY = "account_security";
    String SETTING = "setting";
    String SETTING_EXIT = "setting_exit";
    String UPDATE_INFO = "update_info";
    String JUBAO = "jubao";
}

/*
 * Holds the SharedPreferences file names as shared constants.
 */
package com.dralemex.sentence.config;

/**
 * 不变的SharePreference文件的名称放到同一个类
 *
 */
public class SharePreference {
    //保存登录用户信息
    public static final String LOGINNAME = "login";

    public static final String USRERINFO = "userInfo";
}

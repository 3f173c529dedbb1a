/*
 * Plain data holder for one user's id, names, gender and introduction, with a getter and setter
 * per field and no logic of its own.
 */
package com.dralemex.top.crazy.core.mvp.bean;

/**
 * 用户信息：the user fields the server sends, read and written by fastjson through the getters and
 * setters.
 */
public class UserCoreSuper {
    private String userId;
    private String userName;
    private String userNickName;
    /**
     * A primitive int, so it stays 0 when never set, while the String fields stay null.
     */
    private int userGender;
    private String userIntroduction;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getUserGender() {
        return userGender;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }
}

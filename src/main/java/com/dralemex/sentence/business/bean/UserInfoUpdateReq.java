/*
 * Carries the fields of a user profile update: id, nickname, gender code and introduction. The
 * setters store values unchecked, so a gender other than 1 or 2 passes through unchanged.
 */
package com.dralemex.sentence.business.bean;

/**
 * 修改用户信息的请求。userGender is TUserSex.MAN (1) or TUserSex.WOMAN (2).
 */
public class UserInfoUpdateReq {
    private String userId;
    private String userNickName;
    /**
     * An int, so a gender that is never set is sent as 0, which matches neither of the two codes.
     */
    private int userGender;
    private String userIntroduction;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

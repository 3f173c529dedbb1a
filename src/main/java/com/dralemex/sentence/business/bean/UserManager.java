/*
 * Keeps the signed-in user in shared preferences behind a lazily created singleton. setUser stores
 * the user name and a JSON copy of the whole user. getUser rebuilds the user from that JSON on
 * every call. login checks the stored name, and logOut overwrites both entries with empty strings,
 * which is what login and getUser then read.
 */
package com.dralemex.sentence.business.bean;

import android.content.Context;

import com.dralemex.sentence.config.SharePreference;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonJsonManager;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.utils.sharedpreference.CrazyCoreSharePreference;

/**
 * 用户信息管理类
 */
public class UserManager {
    private static UserManager instance;
    private User user;

    private UserManager() {
    }

    /**
     * Tests the instance both outside and inside the class lock, so the lock is entered only while
     * that test still reports it empty.
     */
    public static UserManager getInstance() {
        if (CrazyCoreUtils.isEmpty(instance)) {
            synchronized (UserManager.class) {
                if (CrazyCoreUtils.isEmpty(instance)) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public void setUser(User user) {
        this.user = user;
        // user must not be null, because getUserName is called on it directly.
        CrazyCoreSharePreference.setSharedPreferencesData(SharePreference.LOGINNAME, user.getUserName());
        CrazyCoreSharePreference.setSharedPreferencesData(SharePreference.USRERINFO, CrazyCoreCommonJsonManager.getInstance().toJsonString(user));
    }

    public User getUser() {
        // Replaces the cached field on every call, so the result follows what was last written to
        // shared preferences, not the field.
        user = CrazyCoreCommonJsonManager.getInstance().fromJson(CrazyCoreSharePreference.getSharedPreferencesData(SharePreference.USRERINFO, ""), User.class);
        return user;
    }

    public void logOut(Context context) {
        CrazyCoreSharePreference.setSharedPreferencesData(SharePreference.LOGINNAME, "");
        CrazyCoreSharePreference.setSharedPreferencesData(SharePreference.USRERINFO, "");
    }

    public boolean login() {
        if (CrazyCoreUtils.isNotEmpty(CrazyCoreSharePreference.getSharedPreferencesData(SharePreference.LOGINNAME, ""))) {
            return true;
        } else {
            return false;
        }
    }
}

/*
 * A process-wide registry of live activities kept in a Stack, where the last one added counts as
 * current. Callers add and remove activities. The finish methods take entries out and call
 * Activity.finish, while the exit methods finish everything and then end the process. The stack is
 * created lazily by getActivityList and dropped by release, so most methods first check for null.
 * addActivity, removeActivity, killActivity and killAll lock on the class; the other methods read
 * and change the stack without that lock.
 */
package com.dralemex.top.crazy.core.mvp.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class CrazyCoreCommonActivityManager {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile CrazyCoreCommonActivityManager instance;
    // 任务栈
    private Stack<Activity> mActivityList;
    private Activity currentActivity;

    private CrazyCoreCommonActivityManager() {
    }

    public static CrazyCoreCommonActivityManager getInstance() {
        if (instance == null) {
            synchronized (CrazyCoreCommonActivityManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreCommonActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the stack on first use, so after release the next call starts an empty one; callers
     * get the live stack itself, not a copy.
     */
    public List<Activity> getActivityList() {
        if (mActivityList == null) {
            mActivityList = new Stack<>();
        }
        return mActivityList;
    }

    public void addActivity(Activity activity) {
        synchronized (CrazyCoreCommonActivityManager.class) {
            List<Activity> activityList = getActivityList();
            // 不允许重复入栈
            if (!activityList.contains(activity)) {
                // Appended on top; currentActivity returns whichever was added last.
                activityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        if (null == mActivityList) {
            return;
        }
        synchronized (CrazyCoreCommonActivityManager.class) {
            mActivityList.remove(activity);
        }
    }

    /**
     * Returns null when the stack was never made, was released or is empty; after adding A then B
     * it returns B.
     */
    public Activity currentActivity() {
        Activity activity = null;
        if (mActivityList != null && !mActivityList.isEmpty()) {
            activity = mActivityList.lastElement();
        }
        return activity;
    }

    public void finishOtherActivity(Activity targetAct) {
        if (mActivityList != null) {
            // 遍历副本，避免遍历时从栈中移除元素
            for (Activity act : new ArrayList<>(mActivityList)) {
                // The target is compared by identity and null entries are skipped, so another
                // instance of the target's class is still finished.
                if (null != act && act != targetAct) {
                    finishActivity(act);
                }
            }
        }
    }

    public void finishOtherActivity(Class<?> targetCls) {
        if (mActivityList != null) {
            // 遍历副本，避免遍历时从栈中移除元素
            for (Activity act : new ArrayList<>(mActivityList)) {
                // Matches exact classes, so an instance of a subclass of targetCls does not match
                // and is finished.
                if (!act.getClass().equals(targetCls)) {
                    finishActivity(act);
                }
            }
        }
    }

    /**
     * 结束当前Activity(堆栈中最后一个Activity)
     */
    public void finishActivity() {
        // Finishes the top entry; the overload it calls both removes it from the stack and calls
        // finish.
        if (mActivityList != null && !mActivityList.isEmpty()) {
            Activity activity = mActivityList.lastElement();
            finishActivity(activity);
        }
    }

    public void finishActivity(Activity activity) {
        if (null == activity) {
            return;
        }
        if (mActivityList != null && mActivityList.contains(activity)) {
            mActivityList.remove(activity);
        }
        // finish is called even when the activity was never in the stack.
        activity.finish();
    }

    /**
     * 结束指定类的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (mActivityList != null) {
            for (Activity activity : new ArrayList<>(mActivityList)) {
                // Every instance whose exact class is cls is finished, not only the first.
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (mActivityList != null) {
            // Finishes entries by index without removing them, then empties the stack in one clear
            // afterwards.
            for (int i = 0, size = mActivityList.size(); i < size; i++) {
                if (null != mActivityList.get(i)) {
                    mActivityList.get(i).finish();
                }
            }
            mActivityList.clear();
        }
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        // Any exception during shutdown is swallowed.
        try {
            finishAllActivity();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception ignored) {
        }
    }

    /**
     * 移除指定类的Activity
     *
     * @param clazz Class
     */
    public void killActivity(Class<?> clazz) {
        if (null == mActivityList) {
            return;
        }
        synchronized (CrazyCoreCommonActivityManager.class) {
            // Removing through the iterator lets the live stack be changed while it is walked,
            // with no copy needed.
            Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity.getClass().equals(clazz)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * 移除全部Activity
     */
    public void killAll() {
        synchronized (CrazyCoreCommonActivityManager.class) {
            Iterator<Activity> iterator = getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                // Each entry is removed before its finish call, so the stack ends empty.
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 应用程序退出
     */
    public void appExit() {
        try {
            killAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Afterwards getActivityList builds a new stack, and the null-checking methods treat the
     * registry as having no activities.
     */
    public void release() {
        if (mActivityList != null) {
            mActivityList.clear();
        }
        mActivityList = null;
    }
}

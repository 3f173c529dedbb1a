/*
 * Tells whether the calling code runs in the app's main process by finding the current pid among
 * the running app processes and comparing that process's name with the app's package name; a
 * secondary process has a different name and yields false.
 */
package com.dralemex.sentence.component;

import android.app.ActivityManager;
import android.content.Context;

import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

public class AppComponent {

    /**
     * 根据进程名严格区分主进程 若包名不一致 则为子进程
     */
    public static boolean isMainProcess(Context mContext) {
        // An empty context cannot reach the activity service, so it is treated as not the main
        // process.
        if (CrazyCoreUtils.isEmpty(mContext)) {
            return false;
        }
        int myPid = android.os.Process.myPid();
        ActivityManager mActivityManager =
            (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == myPid) {
                return mContext.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        // Reached only when no listed process has the current pid.
        return false;
    }


}

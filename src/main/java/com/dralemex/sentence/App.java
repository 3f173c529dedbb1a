/*
 * Sets up the shared core framework, the Mobile Ads SDK and the database when the process starts,
 * then registers itself for activity lifecycle callbacks. These callbacks keep the core activity
 * manager's list in step with created and destroyed activities. They also count started minus
 * stopped activities to detect when the app goes to the background. If an activity later starts
 * after more than TIME minutes in the background, the splash activity is launched again with an
 * extra that marks the return.
 */
package com.dralemex.sentence;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralemex.sentence.business.page.ui.common.SplashActivity;
import com.dralemex.sentence.config.CommonHttpImpl;
import com.dralemex.sentence.config.CommonJsonImpl;
import com.dralemex.sentence.config.CommonLoadConfigImpl;
import com.dralemex.sentence.db.DBManager;
import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonActivityManager;
import com.google.android.gms.ads.MobileAds;

public class App extends Application implements Application.ActivityLifecycleCallbacks {

    // 最后一个Activity停止时间
    private Long lastTime = 0L;
    // app全局计数器
    private int mForegroundActivityCount = 0;
    private boolean isInBackground = false; //当前是否在后台运行
    /**
     * TIME is in minutes: onActivityStarted multiplies it by 60 * 1000, so the value 1 gives a
     * 60000 ms threshold.
     */
    private int TIME = 1; //app回到前台，启动广告时长 1 分钟

    @Override
    public void onCreate() {
        super.onCreate();
        // 这里配置初始化内容
        CrazyCoreManager.getInstance()
                .init(this)
                .registerToast(this) // Native Toast
                .registerJson(new CommonJsonImpl()) // Json
                .registerCommonHttp(new CommonHttpImpl()) // http请求
                .registerLoadHitConfig(CommonLoadConfigImpl.getConfig()) // 默认加载框和提示框的配置
                .registerSharePreferenceCacheName("poem") // 注册缓存的名字
                .registerLogger("sentence-log"); //log打印

        MobileAds.initialize(this);
        // Registering inside Application.onCreate happens before any activity exists, so every
        // activity's create, start, stop and destroy passes through these callbacks.
        registerActivityLifecycleCallbacks(this);
        DBManager.getInstance().init(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Each created activity is added here and removed in onActivityDestroyed, so the manager
        // holds exactly the activities not yet destroyed.
        CrazyCoreCommonActivityManager.getInstance().addActivity(activity);
    }

    /**
     * The background check runs before the counter goes up, because reaching a count of 1 clears
     * isInBackground. lastTime != 0 skips the first launch, and a SplashActivity start is excluded
     * so the splash cannot trigger itself. Example: the last stop is at 100000 ms; a start at
     * 170000 ms gives 70000 > 60000, which opens the splash; a start at 150000 ms gives 50000,
     * which does not.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        //在后台停留超过设定时长后回到前台，重新打开启动页
        if (isInBackground &&
                lastTime != 0 &&
                System.currentTimeMillis() - lastTime > TIME * 60 * 1000 && !(activity instanceof SplashActivity)) {
            //后台切回
            Intent i = new Intent(this, SplashActivity.class);
            // NEW_TASK is needed because startActivity is called on the Application context, not
            // on an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //携带数据
            i.putExtra(SplashActivity.IS_FROM_BACKGROUND, true);
            startActivity(i);
        }
        mForegroundActivityCount = mForegroundActivityCount + 1;
        // Only the step from 0 to 1 marks the app as foreground; later starts while it is already
        // visible change nothing else.
        if (mForegroundActivityCount == 1) {
            // 此时app中有Activity在前台可见
            isInBackground = false;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        mForegroundActivityCount = mForegroundActivityCount - 1;
        // A count of zero means no started activity remains, so the stop time is stored for the
        // threshold check in onActivityStarted.
        if (mForegroundActivityCount == 0) {
            //app回到后台
            lastTime = System.currentTimeMillis();
            isInBackground = true;
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        CrazyCoreCommonActivityManager.getInstance().removeActivity(activity);
    }

    /**
     * The paused, resumed and save-state callbacks are required by the interface but take no
     * action here.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }
}

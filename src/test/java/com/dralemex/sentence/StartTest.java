/*
 * Tests app start and the return from the background with Robolectric. Time moves forward by
 * idling the main looper, so delayed work runs at the second it falls due. The first test follows
 * the launcher intent to the splash, then through its countdown into MainActivity. The second
 * stops and restarts a screen across a gap of about one minute, then checks that the splash opened
 * from the background only finishes.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dralemex.sentence.business.page.ui.common.SplashActivity;
import com.dralemex.sentence.business.page.ui.setting.AboutActivity;
import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // App registers the core; the launcher splash shows the version, then after 5 s opens Main and finishes.
    @Test
    public void launcherSplashShowsVersionThenOpensMain() {
        // assertSame shows that the application object itself was handed to CrazyCoreManager when
        // the app started, before any activity was built.
        assertSame(app, CrazyCoreManager.getInstance().getCtx());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The version text is compared with a fixed string, so it must change whenever the shown
        // version changes.
        assertEquals("v1.7.00", ((TextView) splash.get().findViewById(R.id.versionTv)).getText().toString());

        // Idling 4 s and then 1 s brackets the countdown: at 4 s nothing has started, and by 5 s
        // Main has started and the splash is finishing.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        splash.destroy();
    }

    // Back within a minute nothing happens; after more than a minute in the background App reopens
    // the splash with is_from_background, which after its countdown only finishes.
    // App reads System.currentTimeMillis, which Robolectric's clock drives only in instrumented packages.
    @Test
    @Config(instrumentedPackages = "com.dralemex.sentence")
    public void backFromBackgroundAfterAMinuteReopensSplash() {
        ActivityController<AboutActivity> screen = Robolectric.buildActivity(AboutActivity.class).setup();
        screen.pause().stop();
        // 59 s is under the minute, so resuming starts nothing; the 61 s below is over it and
        // brings the splash back.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        screen.restart().resume();
        assertNull(shadowOf(app).getNextStartedActivity());

        screen.pause().stop();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        screen.restart().resume();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("is_from_background", false));

        // Built with the intent that App produced, so the splash sees is_from_background, and
        // after the same 5 s it finishes without opening Main.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.destroy();
        // Both controllers are torn down so that no activity outlives the test.
        screen.pause().stop().destroy();
    }
}

/*
 * Checks three core-library behaviours through the app: how the JSON callback and request listener
 * report failures, how a screen's presenter is bound and released around the activity lifecycle,
 * and how the shared countdown timer ticks and stops. The network test starts four requests at
 * once, against the server and against a closed port, and asserts only after every one has
 * answered. The timer test moves the Robolectric main looper forward by hand, so ticks arrive only
 * when the looper is idled.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.page.model.UserModel;
import com.dralemex.sentence.business.page.presenter.SplashPresenter;
import com.dralemex.sentence.business.page.ui.common.SplashActivity;
import com.dralemex.sentence.business.page.ui.setting.AboutActivity;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.OkHttpUtils;
import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreCountDownTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Rules of the core library that the app rests on. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    // JSON callback: a refused connection, an HTTP error and a body that is no JSON reach onResponseError
    // on the main thread with a message; a reply with code != 0 reaches the listener's onError.
    @Test
    public void jsonCallbackHandsFailuresToErrorCallbacks() throws Exception {
        AppTestSupport.startServer();
        int closedPort;
        // Binding port 0 takes a free port. Closing the socket at once leaves a port that refuses
        // connections, so this request fails in transport without reaching the server.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Reply refused = new Reply();
        // This goes through a plain OkHttpClient rather than OkHttpUtils, so the callback itself
        // must turn an OkHttp transport failure into onResponseError.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + closedPort + "/").build()).enqueue(refused.callback());
        Reply notFound = new Reply();
        OkHttpUtils.getInstance().enqueue(true, "/one/none", new HashMap<>(), notFound.callback());
        Reply notJson = new Reply();
        // The PNG is served successfully but cannot be parsed as JSON, so it must take the
        // parse-failure path whose message is checked at the end.
        OkHttpUtils.getInstance().enqueue(false, "/images/sentence_1.png", new HashMap<>(), notJson.callback());
        // A one-element array lets the anonymous listener write the result. Null means no answer
        // yet. onSuccess writes an empty string, so a wrong success still ends the wait but then
        // fails the final assertEquals.
        String[] loginError = {null};
        // The nanoTime suffix gives a name that has not been registered, so the server replies
        // with a nonzero code and the listener's onError gets its message.
        UserModel.getInstance(UserModel.class).doLogin("nobody" + System.nanoTime(), "secret", new AbsRequestListener<User>() {
            @Override
            public void onSuccess(User user) {
                loginError[0] = "";
            }

            @Override
            public void onError(String errorCode, String error, Throwable throwable) {
                loginError[0] = error;
            }
        });
        // All four answers arrive on their own schedule; the wait ends only when every one has
        // written its result.
        AppTestSupport.idleUntil(() -> refused.msg != null && notFound.msg != null && notJson.msg != null && loginError[0] != null);

        for (Reply reply : Arrays.asList(refused, notFound, notJson)) {
            // Each failure must have set the error flag, run on the main looper and carried a
            // non-empty message.
            assertTrue(reply.error && reply.onMainThread && !reply.msg.isEmpty());
        }
        assertEquals("404", notFound.code);
        assertTrue(notJson.msg.startsWith("解析失败"));
        assertEquals("用户名不存在", loginError[0]);
    }

    // @RequiresPresenter: the named presenter is bound to the screen before initView (Splash's initView reads
    // the version through it), a screen without it has none, and the view is dropped once the screen is destroyed.
    @Test
    public void requiresPresenterBindsBeforeInitViewAndUnbindsOnDestroy() {
        // setup() drives the activity through create, start and resume, so initView has already
        // run when the presenter is read.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashPresenter presenter = splash.get().getPresenter();
        assertSame(splash.get(), presenter.getView());
        // The version text is written in initView through the presenter, so seeing it proves the
        // presenter was bound before initView ran.
        assertEquals("v1.7.00", ((TextView) splash.get().findViewById(R.id.versionTv)).getText().toString());
        // close() destroys the activity; the presenter kept from before must then report no view.
        splash.close();
        assertNull(presenter.getView());
        try (ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup()) {
            assertNull(about.get().getPresenter());
        }
    }

    // Countdown timer: start(false, 5, 0) ticks 5..1 a second apart, then ends once; release() stops it.
    @Test
    public void countdownTicksThenEndsAndReleaseStopsIt() {
        List<Integer> ticks = new ArrayList<>();
        int[] ends = {0};
        CrazyCoreCountDownTimer.ICountDownCallback callback = new CrazyCoreCountDownTimer.ICountDownCallback() {
            @Override
            public void onTick(int left) {
                ticks.add(left);
            }

            @Override
            public void onEndTick() {
                ends[0]++;
            }
        };
        // The timer is a singleton from getInstance(), so the second run below reuses the same
        // instance and the same callback.
        CrazyCoreCountDownTimer.getInstance().start(false, 5, 0, callback);
        // The first tick fires at once, so four seconds of looper time cover the ticks 5, 4, 3, 2
        // and 1 at 0 to 4 s; the end at 5 s has not come yet.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(0, ends[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(5, 4, 3, 2, 1), ticks);
        assertEquals(1, ends[0]);

        // Only ticks are cleared; ends keeps counting, so a value of 1 afterwards proves release()
        // produced no second end.
        ticks.clear();
        CrazyCoreCountDownTimer.getInstance().start(false, 5, 0, callback);
        // Two seconds give ticks 5, 4 and 3 at 0, 1 and 2 s. After release(), five more idle
        // seconds must add neither ticks nor an end.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        CrazyCoreCountDownTimer.getInstance().release();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(5, 4, 3), ticks);
        assertEquals(1, ends[0]);
    }

    /** What an AbsJsonCallback was handed. */
    private static class Reply {
        /**
         * msg is written last in onResponseError and is the field the wait polls. Because it is
         * volatile, a non-null msg seen on the test thread guarantees that error, code and
         * onMainThread are visible too.
         */
        volatile String msg;
        String code;
        boolean error;
        boolean onMainThread;

        AbsJsonCallback<BaseResult<User>> callback() {
            return new AbsJsonCallback<BaseResult<User>>() {
                @Override
                public void onResponseSuccess(BaseResult<User> response) {
                    // An unexpected success still sets msg, which ends the wait. error stays
                    // false, so the assertion fails.
                    msg = "";
                }

                @Override
                public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                    error = true;
                    code = errorCode;
                    // This records whether the callback ran on the main looper, which is what the
                    // test requires of every failure.
                    onMainThread = Looper.myLooper() == Looper.getMainLooper();
                    msg = errorMsg;
                }
            };
        }
    }
}

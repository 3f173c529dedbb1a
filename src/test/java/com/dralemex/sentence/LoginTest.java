/*
 * Drives the login screen end to end against the server: a successful login that routes by the
 * PAGE extra, the register and agreement links, and the input and server-side rules. The static
 * helpers are shared with other test classes. newUser registers a fresh account through UserModel;
 * login submits it through a real LoginActivity and reports whether UserManager now holds a user;
 * sentParams exposes UserModel's last request parameters. Account names carry System.nanoTime(),
 * so each call uses a new name.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.dialog.PrivacyAndProtocolDialog;
import com.dralemex.sentence.business.page.model.UserModel;
import com.dralemex.sentence.business.page.ui.setting.AccountActivity;
import com.dralemex.sentence.business.page.ui.setting.PrivacyActivity;
import com.dralemex.sentence.business.page.ui.setting.ProtocolActivity;
import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.sentence.business.page.ui.user.LoginActivity;
import com.dralemex.sentence.business.page.ui.user.RegisterActivity;
import com.dralemex.sentence.business.page.ui.user.UpdateInfoActivity;
import com.dralemex.sentence.widget.CommonEditext;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test here talks to the server, so it is started before each one.
        AppTestSupport.startServer();
    }

    // A server login stores the user, toasts 登录成功 and routes by page_to_login
    @Test
    public void loginStoresUserAndRoutesByPage() throws Exception {
        String name = newUser("pw1");
        // Each row pairs a PAGE extra with the activity expected to start next. A null extra must
        // fall back to MainActivity.
        String[][] routes = {{"account_security", AccountActivity.class.getName()},
                {"update_info", UpdateInfoActivity.class.getName()}, {null, MainActivity.class.getName()}};
        for (String[] route : routes) {
            // Logging out first makes login() being true afterwards prove that this round stored
            // the user.
            UserManager.getInstance().logOut(app);
            Intent intent = new Intent(app, LoginActivity.class).putExtra(LoginActivity.PAGE, route[0]);
            ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, intent).setup();
            submit(c.get(), name, "pw1");
            // The activity finishes only after success handling, so finishing is the signal that
            // the stored user, toast and next start are in place.
            AppTestSupport.idleUntil(c.get()::isFinishing);
            assertTrue(UserManager.getInstance().login());
            assertEquals(name, UserManager.getInstance().getUser().getUserName());
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity removes the intent it returns, so each round reads only the
            // start made by its own login.
            assertEquals(route[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            c.destroy();
        }
    }

    // The register link opens Register; each agreement link opens the dialog, whose links open Protocol and Privacy
    @Test
    public void registerAndAgreementLinks() {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        c.get().findViewById(R.id.register_tv).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted());

        TextView text = c.get().findViewById(R.id.protocol_tv);
        // The agreement text must carry exactly two clickable spans, one per agreement link.
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        Dialog dialog = null;
        for (ClickableSpan span : spans) {
            span.onClick(text);
            // Each span click must show a new dialog instead of reusing the last one. On the first
            // pass the comparison is with null.
            assertNotSame(dialog, ShadowDialog.getLatestDialog());
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PrivacyAndProtocolDialog && dialog.isShowing());
        }
        // The dialog opened by the last span is used for both inner links.
        dialog.findViewById(R.id.dialog_protocol_tv).performClick();
        assertEquals(ProtocolActivity.class.getName(), nextStarted());
        dialog.findViewById(R.id.dialog_privacy_tv).performClick();
        assertEquals(PrivacyActivity.class.getName(), nextStarted());
        c.destroy();
    }

    // Rules: empty fields and an unchecked agreement stop with their toasts; the server refuses a wrong
    // password and an unknown name with the error toast, the loading dialog closes and nobody is logged in
    @Test
    public void loginRules() throws Exception {
        String name = newUser("right");
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = c.get();
        // Validation runs synchronously on click, so the toast can be read straight after submit
        // without idling.
        submit(login, "", "right");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        submit(login, name, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // The first click unchecks the agreement box; the second click below checks it again so
        // the server attempts can proceed.
        login.findViewById(R.id.protocal_ck).performClick();
        submit(login, name, "right");
        assertEquals("请先阅读并同意《隐私政策》和《用户协议》", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().login());
        login.findViewById(R.id.protocal_ck).performClick();

        // Each row holds a name, a password and the server message expected after the fixed toast
        // prefix.
        String[][] refused = {{name, "wrong", "密码错误"}, {"nobody" + System.nanoTime(), "right", "用户名不存在"}};
        for (String[] attempt : refused) {
            submit(login, attempt[0], attempt[1]);
            // The loading dialog is taken right after submit, before the server answers and closes
            // it.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            AppTestSupport.idleUntil(() -> !loading.isShowing());
            assertFalse(loading.isShowing());
            assertEquals("接口请求异常：" + attempt[2], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(UserManager.getInstance().login());
        // Refused logins must leave the screen open.
        assertFalse(login.isFinishing());
        c.destroy();
    }

    /**
     * Removes and returns the class name of the next recorded start, so each call checks one
     * click.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static void submit(LoginActivity login, String name, String password) {
        ((CommonEditext) login.findViewById(R.id.edName)).setText(name);
        ((CommonEditext) login.findViewById(R.id.pwdEt)).setText(password);
        // Both fields are filled before the tap because the login click reads them at that moment.
        login.findViewById(R.id.llLogin).performClick();
    }

    /** Registers a new user on the server through the app's UserModel; returns its name. */
    static String newUser(String password) throws Exception {
        // Starts the server itself because other classes call this without their own setup.
        AppTestSupport.startServer();
        String name = "u" + System.nanoTime();
        boolean[] done = {false};
        UserModel.getInstance(UserModel.class).doRegister(name, password, new AbsRequestListener<User>() {
            @Override
            public void onSuccess(User user) {
                done[0] = true;
            }
        });
        // The assertTrue after the wait fails the test if registration never succeeded.
        AppTestSupport.idleUntil(() -> done[0]);
        assertTrue(done[0]);
        return name;
    }

    /** Logs in through the login screen as Settings opens it (it routes nowhere); true when stored. */
    static boolean login(String name, String password) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.PAGE, "setting");
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        submit(c.get(), name, password);
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits for the loading dialog instead of finishing, because a refused login never
        // finishes the screen and this method must then return false.
        AppTestSupport.idleUntil(() -> !loading.isShowing());
        c.destroy();
        return UserManager.getInstance().login();
    }

    /** The parameters that the app's UserModel sent with its last request. */
    static Map<String, Object> sentParams() {
        // Reads UserModel's private paramsMap by reflection; the map belongs to the last request
        // made, so it is only meaningful right after the call under test.
        return ReflectionHelpers.getField(UserModel.getInstance(UserModel.class), "paramsMap");
    }

    /** A new user, logged in the way the app does it; returns its name. */
    static String newLoggedInUser(String password) throws Exception {
        String name = newUser(password);
        // Fails the caller at once if the fresh account could not log in.
        assertTrue(login(name, password));
        return name;
    }
}

/*
 * Drives RegisterActivity against the server: a success that passes the name back to a
 * LoginActivity still alive below it, and the client and server checks that refuse bad input. The
 * register screen is built from the exact intent the login screen's link started, so the test
 * follows the app's own navigation. The login activity stays created so it can receive the name
 * and then log in with it.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.page.ui.user.LoginActivity;
import com.dralemex.sentence.business.page.ui.user.RegisterActivity;
import com.dralemex.sentence.widget.CommonEditext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    // A server registration toasts 注册成功, hands the name to the login screen below over EventBus and
    // closes; the new account then logs in from that screen. The password is sent only as its hash.
    @Test
    public void registerHandsNameToLogin() throws Exception {
        AppTestSupport.startServer();
        ActivityController<LoginActivity> below = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = below.get();
        login.findViewById(R.id.register_tv).performClick();
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        String name = "r" + System.nanoTime();
        submit(c.get(), name, "pw", "pw");
        AppTestSupport.idleUntil(c.get()::isFinishing);
        assertTrue(c.get().isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The name reached the login screen's field through the event sent on success.
        assertEquals(name, ((CommonEditext) login.findViewById(R.id.edName)).getText());
        // Registration was UserModel's last request, so the map read here holds its parameters,
        // and none of them may equal the raw password.
        assertFalse(LoginTest.sentParams().containsValue("pw"));

        ((CommonEditext) login.findViewById(R.id.pwdEt)).setText("pw");
        login.findViewById(R.id.llLogin).performClick();
        // Only the password is typed here; the name came from the register screen.
        AppTestSupport.idleUntil(() -> UserManager.getInstance().login());
        assertEquals(name, UserManager.getInstance().getUser().getUserName());
        c.destroy();
        below.destroy();
    }

    // Rules: empty fields, unequal passwords and an unchecked agreement stop with their toasts; a taken
    // name is refused by the server with the error toast, the loading dialog closes and the screen stays
    @Test
    public void registerRules() throws Exception {
        // newUser also starts the server, which this test needs for the taken-name attempt.
        String taken = LoginTest.newUser("pw");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each row holds a name, a password, the repeated password and the expected toast.
        String[][] refused = {{"", "a", "a", "请先输入账号"}, {"n", "", "a", "请先输入密码"},
                {"n", "a", "", "请再次输入密码"}, {"n", "a", "b", "两次输入的密码不一致"}};
        for (String[] attempt : refused) {
            submit(register, attempt[0], attempt[1], attempt[2]);
            assertEquals(attempt[3], ShadowToast.getTextOfLatestToast());
        }
        // No dialog was shown, so none of these attempts started a request.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        // The first click unchecks the agreement box; the second click checks it again for the
        // server attempt.
        register.findViewById(R.id.protocal_ck).performClick();
        submit(register, "n", "a", "a");
        assertEquals("请先阅读并同意《隐私政策》和《用户协议》", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.protocal_ck).performClick();

        submit(register, taken, "a", "a");
        // The loading dialog is taken right after submit, before the server's refusal closes it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppTestSupport.idleUntil(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        assertEquals("接口请求异常：用户名已存在", ShadowToast.getTextOfLatestToast());
        // A refused registration leaves the screen open.
        assertFalse(register.isFinishing());
    }

    private static void submit(RegisterActivity register, String name, String password, String again) {
        ((CommonEditext) register.findViewById(R.id.userNameEt)).setText(name);
        ((CommonEditext) register.findViewById(R.id.pwdTv)).setText(password);
        ((CommonEditext) register.findViewById(R.id.registerPwdTv)).setText(again);
        register.findViewById(R.id.llLogin).performClick();
    }
}

/*
 * Robolectric tests of the change-password screen against the server. Each test starts with a
 * logged-in user, fills the two password fields and clicks submit. It then checks the toasts, the
 * dialogs, the login state and which password still logs in. Checks that follow a request wait
 * through AppTestSupport.idleUntil, while the empty-field checks read the toast right away.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.dialog.CommonAlertDialog;
import com.dralemex.sentence.business.page.ui.user.ChangePwdActivity;
import com.dralemex.sentence.business.page.ui.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdTest {

    // The right old password changes it on the server; the re-login dialog logs out and opens Login,
    // where the new password logs in. The passwords are sent only as their hashes.
    @Test
    public void changePasswordThenRelogin() throws Exception {
        // The name returned here is used for the login checks at the end of the test.
        String name = LoginTest.newLoggedInUser("old");
        ChangePwdActivity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        submit(screen, "old", "new");
        // The re-login dialog appearing marks that the server's reply has been handled, so the
        // toast and the sent parameters are only checked after it.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonAlertDialog);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The literal new password must not be one of the sent parameter values.
        assertFalse(LoginTest.sentParams().containsValue("new"));
        // Presses the dialog's right button, which the next two assertions expect to log out and
        // open Login.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        assertFalse(UserManager.getInstance().login());
        // getNextStartedActivity takes the intent the app recorded when it started the next
        // screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        // Both logins go to the server, so together they show that the stored password really
        // changed.
        assertFalse(LoginTest.login(name, "old"));
        assertTrue(LoginTest.login(name, "new"));
    }

    // Rules: empty old or new password stops with its toast; a wrong old password is refused by the
    // server with the error toast, the loading dialog closes and the user stays logged in
    @Test
    public void changePasswordRules() throws Exception {
        LoginTest.newLoggedInUser("old");
        ChangePwdActivity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        // The toast is read without idling, so an empty field is refused on the main thread before
        // any request starts.
        submit(screen, "", "new");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        submit(screen, "old", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());

        // A wrong old password passes the local checks, so a request starts and the loading dialog
        // shows at once.
        submit(screen, "wrong", "new");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppTestSupport.idleUntil(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        assertEquals("接口请求异常：原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.getInstance().login());
        // The loading dialog is still the latest one, which shows that no re-login dialog opened
        // after the failure.
        assertEquals(loading, ShadowDialog.getLatestDialog());
    }

    /**
     * Each call replaces the text of both fields before clicking, so earlier values never carry
     * over between submits.
     */
    private static void submit(ChangePwdActivity screen, String oldPassword, String newPassword) {
        ((EditText) screen.findViewById(R.id.pre_password_et)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.now_password_et)).setText(newPassword);
        screen.findViewById(R.id.submit_btn).performClick();
    }
}

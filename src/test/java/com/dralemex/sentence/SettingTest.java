/*
 * Drives the settings screens with Robolectric. Each test builds an activity through setup(),
 * clicks rows by view id, and checks the outcome: the application shadow's queue of started
 * intents, the latest dialog, the latest toast or the activity's result. Login state lives in the
 * UserManager singleton, so a test that needs a user calls LoginTest.newLoggedInUser before
 * building the screen. The logout checks then read UserManager directly. nextStarted removes one
 * intent per call, so each click that starts a screen is followed by exactly one read, in click
 * order.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralemex.sentence.business.bean.DataSource;
import com.dralemex.sentence.business.bean.TreeHoleResource;
import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.dialog.CommonAlertDialog;
import com.dralemex.sentence.business.page.ui.setting.AboutActivity;
import com.dralemex.sentence.business.page.ui.setting.AccountActivity;
import com.dralemex.sentence.business.page.ui.setting.AdviceActivity;
import com.dralemex.sentence.business.page.ui.setting.MoreAppsActivity;
import com.dralemex.sentence.business.page.ui.setting.PrivacyActivity;
import com.dralemex.sentence.business.page.ui.setting.ProtocolActivity;
import com.dralemex.sentence.business.page.ui.setting.SettingActivity;
import com.dralemex.sentence.business.page.ui.tab.poem.CategoryActivity;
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
public class SettingTest {
    /**
     * JUnit makes a new instance for each test, so this is the running test's application, and its
     * shadow records the activity starts that the clicks make.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // Logged out: the button reads 登录; About, Account (as login), Protocol, Privacy and the button open their pages
    @Test
    public void loggedOutRowsOpenTheirPages() {
        // setup() runs create, start and resume, so the views are inflated and their click
        // listeners are set before any findViewById or performClick.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("登录", ((Button) setting.findViewById(R.id.login_out_btn)).getText().toString());
        setting.findViewById(R.id.setting_user_about_l).performClick();
        // Intents are read in the order the clicks made them. If a click started nothing,
        // nextStarted would give null and getComponent would throw instead of failing the assert.
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        setting.findViewById(R.id.setting_user_info_l).performClick();
        // When logged out, the account row opens Login with PAGE account_security instead of
        // AccountActivity; loggedInLogoutConfirmLogsOut covers the logged-in case.
        assertLogin(nextStarted(), "account_security");
        setting.findViewById(R.id.setting_user_protocol_l).performClick();
        assertEquals(ProtocolActivity.class.getName(), nextStarted().getComponent().getClassName());
        setting.findViewById(R.id.setting_user_privacy_l).performClick();
        assertEquals(PrivacyActivity.class.getName(), nextStarted().getComponent().getClassName());
        setting.findViewById(R.id.login_out_btn).performClick();
        // When logged out, the same button goes straight to Login with PAGE setting and shows no
        // confirmation dialog, which the next line checks.
        assertLogin(nextStarted(), "setting");
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Logged in: the button reads 退出登录, Account opens its page; logout asks, then logs out and opens Login
    @Test
    public void loggedInLogoutConfirmLogsOut() throws Exception {
        // The user must exist before the activity is built, because the button text is read right
        // after setup.
        LoginTest.newLoggedInUser("pw");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("退出登录", ((Button) setting.findViewById(R.id.login_out_btn)).getText().toString());
        setting.findViewById(R.id.setting_user_info_l).performClick();
        assertEquals(AccountActivity.class.getName(), nextStarted().getComponent().getClassName());
        setting.findViewById(R.id.login_out_btn).performClick();
        // Logout happens only once the dialog's right button is clicked, so the login check has to
        // come after this call.
        confirmLatestDialog();
        assertFalse(UserManager.getInstance().login());
        assertLogin(nextStarted(), "setting_exit");
        assertTrue(setting.isFinishing());
    }

    // The change-password row opens its page; the unregister dialog logs out and opens Login
    @Test
    public void accountChangePasswordAndUnregister() throws Exception {
        LoginTest.newLoggedInUser("pw");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.setting_user_modify_pwd_l).performClick();
        assertEquals(ChangePwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The unregister row uses the same confirm dialog as logout and ends the same way, with
        // Login opened for setting_exit, plus a toast.
        account.findViewById(R.id.setting_user_exit_l).performClick();
        confirmLatestDialog();
        assertFalse(UserManager.getInstance().login());
        assertLogin(nextStarted(), "setting_exit");
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }

    // The rate row opens this app on Google Play; the feedback row opens the Advice page
    @Test
    public void aboutRateAndFeedback() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.setting_user_comment_l).performClick();
        Intent rate = nextStarted();
        // The rate intent is implicit: it names no component, only ACTION_VIEW and a market URI
        // with this app's own package. It is therefore checked by action and data, not by class
        // name.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dralemex.sentence", rate.getDataString());
        about.findViewById(R.id.setting_user_feedback_l).performClick();
        Intent advice = nextStarted();
        assertEquals(AdviceActivity.class.getName(), advice.getComponent().getClassName());
        // No PAGE extra is sent, and adviceTextsByPage shows that AdviceActivity then gives the
        // feedback page.
        assertNull(advice.getStringExtra(AdviceActivity.PAGE));
    }

    // Advice shows the feedback texts by default and the forgot-password texts for another page
    @Test
    public void adviceTextsByPage() {
        // Built without an intent, so PAGE is absent, the same as when About's feedback row opens
        // it.
        Activity feedback = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        assertEquals("意见反馈", title(feedback));
        assertEquals(app.getString(R.string.join_qq_group_alert), text(feedback, R.id.content_tv));
        // Only the password value of PAGE is checked here. The expected texts are read from the
        // string resources, so the test keeps up with changes to their wording.
        Intent intent = new Intent(app, AdviceActivity.class).putExtra(AdviceActivity.PAGE, "password");
        Activity password = Robolectric.buildActivity(AdviceActivity.class, intent).setup().get();
        assertEquals("找回密码", title(password));
        assertEquals(app.getString(R.string.connect_qq_group_master), text(password, R.id.content_tv));
    }

    // The privacy and protocol pages show their titles
    @Test
    public void privacyAndProtocolTitles() {
        // Both titles are read from the toolbar title view through title().
        assertEquals("隐私政策", title(Robolectric.buildActivity(PrivacyActivity.class).setup().get()));
        assertEquals("用户服务协议", title(Robolectric.buildActivity(ProtocolActivity.class).setup().get()));
    }

    // The more-apps list holds DataSource's four apps; a row opens its app on Google Play
    @Test
    public void moreAppsRowOpensGooglePlay() {
        MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.appsRecyclerview);
        // The count is fixed at four, so adding an app to DataSource.getRecommendApps means
        // changing this number.
        assertEquals(4, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. setup()
        // has already laid out the list, and position 1 is the second app.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(DataSource.getRecommendApps().get(1).getTitle(), text(row, R.id.appNameTv));
        row.performClick();
        // The row builds a market URI from the app's getUrl, so getUrl holds a package id here,
        // not a web address.
        assertEquals("market://details?id=" + DataSource.getRecommendApps().get(1).getUrl(), nextStarted().getDataString());
    }

    // The category grid shows five categories; a tap returns RESULT_OK with extra "category" and finishes
    @Test
    public void categoryTapReturnsCategory() {
        CategoryActivity picker = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.categoryRecycler);
        // Five cells; position 4 is the last one, expected to carry the category id 00005.
        assertEquals(5, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("爱情", text(cell, R.id.kindNameTv));
        // The tap is made on the poemKindL view inside the cell, so moving the click listener to
        // itemView alone would break this test.
        cell.findViewById(R.id.poemKindL).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The choice comes back as a Parcelable TreeHoleResource under CategoryActivity.CATEGORY.
        // Its id, not its shown name, is what gets compared.
        TreeHoleResource chosen = shadowOf(picker).getResultIntent().getParcelableExtra(CategoryActivity.CATEGORY);
        assertEquals("00005", chosen.getResourceCategoryId());
        assertTrue(picker.isFinishing());
    }

    /**
     * Removes and returns the oldest start not yet read, or null when none is left, so each call
     * answers for one earlier click.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Checks for an explicit Login intent and the PAGE extra that each entry point sets: setting,
     * setting_exit or account_security in these tests.
     */
    private static void assertLogin(Intent intent, String page) {
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getStringExtra(LoginActivity.PAGE));
    }

    /**
     * When no dialog was shown, the instanceof check fails the test with an assertion rather than
     * a NullPointerException. dialog_right_btn is the button these tests use to confirm.
     */
    private static void confirmLatestDialog() {
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
    }

    /**
     * Looks up toolbar_title_tv from the window's decor view; a screen without that id makes
     * text() throw.
     */
    private static String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.toolbar_title_tv);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as Button or EditText;
     * an id missing from the tree gives a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

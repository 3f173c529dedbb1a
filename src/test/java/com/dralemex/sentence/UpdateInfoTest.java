/*
 * Tests the profile editor against the server, using a user that LoginTest creates and logs in.
 * open() builds the screen and waits for its initial load before any view is read. Saving is
 * asynchronous, so the save test waits with AppTestSupport.idleUntil until the screen finishes. A
 * second screen built afterwards then reads the stored profile back.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.dralemex.sentence.business.page.ui.user.UpdateInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateInfoTest {

    // The screen loads the user's info; the sex dialog sets 男; saving stores nickname, sex and intro on
    // the server, which the screen shows when opened again
    @Test
    public void profileIsSavedOnServer() throws Exception {
        LoginTest.newLoggedInUser("pw");
        UpdateInfoActivity screen = open();
        // The new user starts with the other value, so choosing 男 below is a change that the save
        // must carry.
        assertEquals("女", text(screen, R.id.sex_tv));
        screen.findViewById(R.id.my_info_sex_l).performClick();
        // The sex picker is the latest dialog. Clicking its sex_man_l row updates sex_tv at once,
        // before any save.
        ShadowDialog.getLatestDialog().findViewById(R.id.sex_man_l).performClick();
        assertEquals("男", text(screen, R.id.sex_tv));
        ((TextView) screen.findViewById(R.id.nickname_et)).setText("Nick");
        ((TextView) screen.findViewById(R.id.introduction_et)).setText("Hello");
        screen.findViewById(R.id.update_save_tv).performClick();
        // The screen finishes only after a successful save, so waiting for isFinishing also waits
        // for the server's answer and its toast.
        AppTestSupport.idleUntil(screen::isFinishing);
        assertEquals("信息修改成功", ShadowToast.getTextOfLatestToast());

        // A new activity loads from the server again, so these checks see the stored values, not
        // the first screen's edits.
        UpdateInfoActivity again = open();
        assertEquals("Nick", text(again, R.id.nickname_et));
        assertEquals("Hello", text(again, R.id.introduction_et));
        assertEquals("男", text(again, R.id.sex_tv));
    }

    // Rule: an empty nickname stops the save with its toast
    @Test
    public void emptyNicknameIsRefused() throws Exception {
        LoginTest.newLoggedInUser("pw");
        UpdateInfoActivity screen = open();
        ((TextView) screen.findViewById(R.id.nickname_et)).setText("");
        // The toast is already there without idling, so the nickname is checked on the click
        // itself.
        screen.findViewById(R.id.update_save_tv).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** Opens the screen directly and waits until its loading dialog closes. */
    private static UpdateInfoActivity open() throws Exception {
        UpdateInfoActivity screen = Robolectric.buildActivity(UpdateInfoActivity.class).setup().get();
        // Shown in initView; the server's answer may already have closed it during setup.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog is taken before idling, because any later dialog would replace it as the
        // latest one.
        AppTestSupport.idleUntil(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        return screen;
    }

    private static String text(UpdateInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

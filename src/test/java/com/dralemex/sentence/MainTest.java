/*
 * Tests the main screen's tab switching, its start counter in the "poem" preferences, and the
 * one-time notice dialog, with the server started before each test. Preferences persist across
 * activities within one test, so a counter or notice id written by one MainActivity is read by the
 * next one built in the same test.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.dralemex.sentence.business.bean.MessageInform;
import com.dralemex.sentence.business.dialog.CommonAlertDialog;
import com.dralemex.sentence.business.page.model.HomeMainModel;
import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same "poem" preferences file holds both the APP_COMMENT start counter and the stored
     * inform_id.
     */
    private final SharedPreferences poem = app.getSharedPreferences("poem", Context.MODE_PRIVATE);

    @Before
    public void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    // Each tab's fragment is made once, then hidden and shown; only the chosen one is visible.
    @Test
    public void bottomTabsMakeEachFragmentOnceThenHideAndShow() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = controller.get();
            FragmentManager fm = main.getSupportFragmentManager();
            Fragment sentence = fm.findFragmentByTag("sentenceFragment");
            assertTrue(sentence.isVisible() && main.findViewById(R.id.sentenceTab).isSelected());

            // The first visit to the poem tab creates its fragment, which is why it is looked up
            // only after the click.
            main.findViewById(R.id.poemTab).performClick();
            Fragment poemTab = fm.findFragmentByTag("poemFragment");
            main.findViewById(R.id.moreTab).performClick();
            Fragment more = fm.findFragmentByTag("moreFragment");
            assertTrue(more.isVisible() && poemTab.isHidden() && sentence.isHidden());

            main.findViewById(R.id.sentenceTab).performClick();
            main.findViewById(R.id.poemTab).performClick();
            // The same instances after switching back prove that a tab's fragment is created once
            // and then only shown or hidden.
            assertSame(poemTab, fm.findFragmentByTag("poemFragment"));
            assertSame(sentence, fm.findFragmentByTag("sentenceFragment"));
            assertTrue(poemTab.isVisible() && sentence.isHidden() && more.isHidden());
            assertTrue(main.findViewById(R.id.poemTab).isSelected() && !main.findViewById(R.id.moreTab).isSelected());
            // Exactly three fragments sit in the content container, one per tab, so no extra
            // copies were added.
            assertEquals(3, fm.getFragments().stream().filter(f -> f.getId() == R.id.mainFlContent).count());
        }
    }

    // The APP_COMMENT counter of the "poem" preferences counts Main's starts; the 100th start runs the review request.
    @Test
    public void reviewOnEveryHundredthStart() {
        // commit() writes synchronously, so the next activity reads 99.
        poem.edit().putInt("APP_COMMENT", 99).commit();
        // This start raises the counter to 100, the start that runs the rating request; the
        // activity is then closed.
        Robolectric.buildActivity(MainActivity.class).setup().close();
        assertEquals(100, poem.getInt("APP_COMMENT", 0));
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The following start counts on to 101, and the screen keeps running.
            assertEquals(101, poem.getInt("APP_COMMENT", 0));
            assertFalse(main.get().isFinishing());
        }
    }

    // Main shows the server's notice once in a dialog; confirming stores its id, so the next start shows none.
    @Test
    public void systemMessageShownOncePerId() throws Exception {
        // Reads the same JSON file the server answers with, so the dialog text can be compared
        // with the notice's content. The path is relative to the test's working directory.
        MessageInform notice = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/inform.json")),
                StandardCharsets.UTF_8), MessageInform.class);
        Dialog dialog;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The notice arrives through an asynchronous request, so the test waits until a
            // CommonAlertDialog is the latest dialog.
            AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonAlertDialog);
            dialog = ShadowDialog.getLatestDialog();
            assertEquals(notice.getMessageContent(), ((TextView) dialog.findViewById(R.id.dialog_content_tv)).getText().toString());
            dialog.findViewById(R.id.dialog_right_btn).performClick();
            // The right button stores the notice's id in inform_id.
            assertEquals("1", poem.getString("inform_id", ""));
            assertFalse(dialog.isShowing());
        }

        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // A later request for the same notice answers after Main's own.
            boolean[] answered = {false};
            // The empty first argument only triggers the same request; its answer shows that
            // Main's request for the notice has been answered too.
            HomeMainModel.getInstance(HomeMainModel.class).loadMessageInform("", new AbsRequestListener<MessageInform>() {
                @Override
                public void onSuccess(MessageInform messageInform) {
                    answered[0] = true;
                }
            });
            AppTestSupport.idleUntil(() -> answered[0]);
            assertTrue(answered[0]);
            // The latest dialog is still the one from the first start, so the second start showed
            // no new notice.
            assertSame(dialog, ShadowDialog.getLatestDialog());
        }
    }
}

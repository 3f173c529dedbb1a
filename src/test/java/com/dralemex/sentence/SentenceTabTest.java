/*
 * Tests the sentence tab of MainActivity and the sentence detail screen: the sentence shown comes
 * from the app's sentence.db, along with the date line, refresh, opening the detail, sharing to a
 * picture and the banner link. Before each test the tab is opened and the test waits until a
 * sentence is shown; after each test the main activity is closed. inDb opens the app's database
 * file read-only and checks that the shown text equals the content of exactly one stored row.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.sentence.business.page.ui.tab.poem.ResourceSentenceDetailActivity;
import com.dralemex.top.crazy.core.mvp.widget.share.SharePicDialog;

import org.junit.After;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SentenceTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;
    private View tab;

    @Before
    public void openSentenceTab() throws Exception {
        AppTestSupport.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        tab = main.get().getSupportFragmentManager().findFragmentByTag("sentenceFragment").requireView();
        // The sentence loads asynchronously, so every test starts only once the content text is
        // non-empty.
        AppTestSupport.idleUntil(() -> text(tab, R.id.shareContentTv).length() > 0);
    }

    @After
    public void closeMain() {
        main.close();
    }

    // A sentence of sentence.db with today's day and "yyyy年MM月  星期X"; pulling to refresh loads one again.
    @Test
    public void showsSentenceWithDateAndRefreshes() throws Exception {
        assertTrue(inDb(text(tab, R.id.shareContentTv)));
        Calendar now = Calendar.getInstance();
        // The day is the two-digit day of the current month.
        assertEquals(new SimpleDateFormat("dd", Locale.US).format(now.getTime()), text(tab, R.id.dayTv));
        assertEquals(new SimpleDateFormat("yyyy年MM月  ", Locale.US).format(now.getTime())
                + "星期" + "日一二三四五六".charAt(now.get(Calendar.DAY_OF_WEEK) - 1), text(tab, R.id.dateTv));

        // The pull gesture sets the spinner and calls the listener the fragment registered.
        SwipeRefreshLayout swipe = tab.findViewById(R.id.sentenceSwipeLayout);
        ((TextView) tab.findViewById(R.id.shareContentTv)).setText("");
        // The text was cleared first, so a non-empty text afterwards shows that refresh wrote a
        // sentence again.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        AppTestSupport.idleUntil(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());
        assertTrue(inDb(text(tab, R.id.shareContentTv)));
    }

    // The card opens the detail with extra "data", which shows the sentence; without it the error text.
    @Test
    public void cardOpensDetailElseErrorText() {
        tab.findViewById(R.id.detailSentenceL).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ResourceSentenceDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail extra is a Parcelable ResourceSentence holding the shown sentence.
        ResourceSentence data = intent.getParcelableExtra("data");
        assertEquals(text(tab, R.id.shareContentTv), data.getResourceSentenceContent());
        try (ActivityController<ResourceSentenceDetailActivity> detail = Robolectric.buildActivity(ResourceSentenceDetailActivity.class, intent).setup()) {
            assertEquals(data.getResourceSentenceContent(), text(detail.get().getWindow().getDecorView(), R.id.mediaContentTv));
        }
        // Built without the "data" extra, the detail must show its error text instead.
        try (ActivityController<ResourceSentenceDetailActivity> detail = Robolectric.buildActivity(ResourceSentenceDetailActivity.class).setup()) {
            assertEquals("资源加载错误", text(detail.get().getWindow().getDecorView(), R.id.mediaContentTv));
        }
    }

    // Tab: share downloads the picture into the share dialog; saving writes it under Pictures and toasts 下载成功.
    @Test
    public void shareSavesPictureToGallery() throws Exception {
        // Storage permissions are granted first, so saving can write to the shared Pictures
        // directory.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tab.findViewById(R.id.sentenceShare).performClick();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SharePicDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals(text(tab, R.id.shareContentTv), text(share.getWindow().getDecorView(), R.id.shareContentTv));

        share.findViewById(R.id.tvDownLoadShare).performClick();
        // Saving runs asynchronously, so the test waits for the success toast.
        AppTestSupport.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one non-empty PNG must have been written, and the share dialog must have closed.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        assertFalse(share.isShowing());
    }

    // Detail: share shows the dialog and toasts the failed interstitial load; an image the server lacks toasts 分享失败.
    @Test
    public void detailShareToastsAdFailureAndFailedDownload() throws Exception {
        tab.findViewById(R.id.detailSentenceL).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        try (ActivityController<ResourceSentenceDetailActivity> detail = Robolectric.buildActivity(ResourceSentenceDetailActivity.class, intent).setup()) {
            detail.get().findViewById(R.id.sentenceShare).performClick();
            AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SharePicDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // The latest toast is the interstitial failure message, recognised only by its
            // separator.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("   ---   "));
        }
        // The image URL points under BuildConfig.HOST at a file the server does not have, so the
        // picture download fails.
        ResourceSentence noImage = new ResourceSentence(1, "s1", "00001", "热门", "句子", BuildConfig.HOST + "/images/none.png");
        intent = new Intent(app, ResourceSentenceDetailActivity.class).putExtra("data", noImage);
        try (ActivityController<ResourceSentenceDetailActivity> detail = Robolectric.buildActivity(ResourceSentenceDetailActivity.class, intent).setup()) {
            detail.get().findViewById(R.id.sentenceShare).performClick();
            AppTestSupport.idleUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        }
    }

    // Banner: the sentence tab's banner opens the developer's Google Play page.
    @Test
    public void bannerOpensDeveloperPage() {
        tab.findViewById(R.id.bannerHolderView).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=dralemex", intent.getDataString());
    }

    private static String text(View root, int id) {
        // Every id passed here must be a TextView; any other view fails the cast.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean inDb(String content) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("sentence.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            // The count must be exactly 1, so text found in no row, or in several rows, fails.
            return DatabaseUtils.longForQuery(db, "select count(*) from table_resource_sentence where resource_sentence_content = ?",
                    new String[]{content}) == 1;
        }
    }
}

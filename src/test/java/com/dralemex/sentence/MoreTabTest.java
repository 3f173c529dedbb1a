/*
 * Opens the more tab in MainActivity and checks its version text and that four rows each start an
 * ACTION_VIEW intent with a fixed URI.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dralemex.sentence.business.page.ui.tab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    // The more tab shows "v" + version; rate and apps rows open Google Play, privacy and service rows the browser.
    @Test
    public void moreTabShowsVersionAndOpensStoreAndBrowserPages() throws Exception {
        AppTestSupport.startServer();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.moreTab).performClick();
            // The fragment exists only after the tab click. requireView throws if its view has not
            // been created.
            View tab = main.get().getSupportFragmentManager().findFragmentByTag("moreFragment").requireView();
            assertEquals("v1.7.00", ((TextView) tab.findViewById(R.id.versionTv)).getText().toString());
            assertOpens(tab, R.id.home_my_about_l, "market://details?id=com.dralemex.sentence");
            assertOpens(tab, R.id.home_my_apps_l, "https://play.google.com/store/apps/developer?id=dralemex");
            assertOpens(tab, R.id.home_my_privacy_l, "http://203.0.113.10/googleplay/privacy.html");
            assertOpens(tab, R.id.home_my_service_l, "http://203.0.113.10/googleplay/service.html");
        }
    }

    /**
     * Clicks the row and removes the next recorded start. A row that starts nothing leaves a null
     * intent, and the test fails there.
     */
    private static void assertOpens(View tab, int row, String uri) {
        tab.findViewById(row).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}

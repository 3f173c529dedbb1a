/*
 * Exercises the poem tab's category list and the DBManager queries behind it. Category 00001 holds
 * 15 rows, served 10 per page from page 1, which fixes the counts the UI test waits for: 10 after
 * the first load, 15 after one load more, and 10 again after refresh. Adapter and swipe-layout
 * internals (enableLoadMore, onLoadMoreListener, mListener) are reached through ReflectionHelpers
 * so paging can be triggered and observed without real gestures.
 */
package com.dralemex.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralemex.sentence.business.adapter.ResourceDetailCategorySentenceAdapter;
import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.sentence.business.page.ui.tab.poem.ResourceSentenceDetailActivity;
import com.dralemex.sentence.db.DBManager;
import com.dralemex.top.crazy.core.mvp.widget.recycler.AbsCrazyBaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoemTabTest {

    // Category 00001 shows 10 rows, load more adds the last 5 and ends loading more, refresh goes back to
    // the first page, another category button shows its rows (also while a load more runs), and a row opens
    // the detail with extra "data".
    @Test
    public void categoryListPagesRefreshesAndOpensDetail() throws Exception {
        AppTestSupport.startServer();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.poemTab).performClick();
            View tab = main.get().getSupportFragmentManager().findFragmentByTag("poemFragment").requireView();
            RecyclerView list = tab.findViewById(R.id.categorySentenceRecycler);
            ResourceDetailCategorySentenceAdapter adapter = (ResourceDetailCategorySentenceAdapter) list.getAdapter();
            // The first page loads asynchronously after the tab opens.
            AppTestSupport.idleUntil(() -> adapter.getItemCount() == 10);
            assertCategory(adapter.getData(), "00001", 10);

            // Scrolling to the last row is what asks the adapter for more.
            scrollToEnd(list);
            AppTestSupport.idleUntil(() -> adapter.getItemCount() == 15);
            assertCategory(adapter.getData(), "00001", 15);
            // After the short second page the adapter has load more turned off.
            assertFalse(ReflectionHelpers.<Boolean>getField(adapter, "enableLoadMore"));

            // The pull gesture sets the spinner and calls the listener the fragment registered.
            SwipeRefreshLayout swipe = tab.findViewById(R.id.categorySwipeLayout);
            swipe.setRefreshing(true);
            // Calls the fragment's refresh listener directly, as a pull gesture would after
            // setting the spinner.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
            AppTestSupport.idleUntil(() -> !swipe.isRefreshing());
            assertCategory(adapter.getData(), "00001", 10);
            // Refresh returns to page one and turns load more back on.
            assertTrue(ReflectionHelpers.<Boolean>getField(adapter, "enableLoadMore"));

            // The category changes while a load more is still running: only the new first page shows.
            ReflectionHelpers.<AbsCrazyBaseAdapter.OnLoadMoreListener>getField(adapter, "onLoadMoreListener").onLoadMoreRequested();
            tab.findViewById(R.id.renshengRBtn).performClick();
            // Waits for the new category's first page to replace the list.
            AppTestSupport.idleUntil(() -> adapter.getItemCount() == 10 && "00002".equals(adapter.getData().get(0).getResourceCategoryId()));
            // The pause gives a late load-more answer for the old category time to be posted;
            // idling then delivers it, so the assert proves it did not append rows.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertCategory(adapter.getData(), "00002", 10);

            // Idling lets the RecyclerView lay out its rows, so the view holder at position 0
            // exists.
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemRL).performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ResourceSentenceDetailActivity.class.getName(), intent.getComponent().getClassName());
            // The extra must carry the clicked row's content.
            assertEquals(adapter.getData().get(0).getResourceSentenceContent(),
                    intent.<ResourceSentence>getParcelableExtra("data").getResourceSentenceContent());
        }
    }

    // Paging of DBManager.queryResourceSentence: pages start at 1 with 10 rows, page 2 holds the other 5, page 3 none.
    @Test
    public void queryPagesStartAtOne() {
        DBManager db = DBManager.getInstance();
        // Page numbers start at 1: page 1 holds 10 rows and page 2 the other 5.
        assertEquals(10, db.queryResourceSentence("00001", 1).size());
        assertEquals(5, db.queryResourceSentence("00001", 2).size());
        assertEquals(0, db.queryResourceSentence("00001", 3).size());
    }

    // DBManager: a random sentence asked for a category comes from that category; the database takes writes.
    @Test
    public void randomSentenceKeepsCategoryAndDatabaseTakesWrites() {
        DBManager db = DBManager.getInstance();
        for (int i = 0; i < 10; i++) {
            assertEquals("00003", db.queryRandomResourceSentence("00003").getResourceCategoryId());
        }
        // These writes only need to complete without throwing.
        db.updateUser();
        db.deleteUser("1");
    }

    private static void scrollToEnd(RecyclerView list) {
        // Only called once items are loaded; on an empty adapter the position would be -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertCategory(List<ResourceSentence> rows, String category, int count) {
        assertEquals(count, rows.size());
        rows.forEach(row -> assertEquals(category, row.getResourceCategoryId()));
    }
}

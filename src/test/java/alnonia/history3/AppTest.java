/*
 * Tests the app's launcher screen and its topic pages under Robolectric. Each list test starts the
 * app through Start.launch, then checks the rows or clicks one. A click should start TermActivity
 * with the row's topic number in the "title" extra. pageShown builds TermActivity from an intent
 * and returns the HTML its WebView was last given, so tests can check which page an intent shows.
 */
package alnonia.history3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherListsTheTopics() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof SecondActivity);
        ListView list = activity.findViewById(R.id.listView);
        // Twenty-eight topics means valid row positions run from 0 to 27.
        assertEquals(28, list.getCount());
        assertEquals("00. Введение", list.getItemAtPosition(0));
    }

    @Test
    public void tappingARowOpensItsTopic() throws Exception {
        Activity activity = Start.launch();
        ListView list = activity.findViewById(R.id.listView);
        // Position 27 is the last row, so this checks that the extra carries the row index up to
        // the end of the list.
        list.performItemClick(null, 27, list.getItemIdAtPosition(27));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(27, started.getIntExtra("title", -1));
        assertEquals("<h1>Тема 27</h1>\r", pageShown(started));
    }

    @Test
    public void tappingAFilteredRowOpensItsTopic() throws Exception {
        Activity activity = Start.launch();
        ListView list = activity.findViewById(R.id.listView);
        list.setFilterText("Русская");
        // This polls for at most 500 × 10 ms, about five seconds, and stops as soon as the count
        // leaves 28.
        for (int wait = 0; wait < 500 && list.getCount() == 28; wait++) {
            Thread.sleep(10); // the filter works on its own thread, then posts to the main one
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, list.getCount());
        assertEquals("20. Тема 20 Русская культура в XVII в.", list.getItemAtPosition(2));
        list.performItemClick(null, 2, list.getItemIdAtPosition(2));
        // Filtered position 2 yields 20, so the extra carries the topic's own number, not its
        // position in the filtered list.
        assertEquals(20, shadowOf(activity).getNextStartedActivity().getIntExtra("title", -1));
    }

    @Test
    public void topicPageFallsBackToTheIntroductionAndNeedsItsResource() {
        assertEquals("<h1>Введение</h1>\r", pageShown(new Intent()));
        // 28 is one past the last topic, so no page resource exists for it.
        assertThrows(Resources.NotFoundException.class, () -> pageShown(new Intent().putExtra("title", 28)));
    }

    private static String pageShown(Intent intent) {
        // setup() takes the activity through creation and resume, which is when the page gets
        // loaded.
        TermActivity activity = Robolectric.buildActivity(TermActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }
}

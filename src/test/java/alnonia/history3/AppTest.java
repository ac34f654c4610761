package alnonia.history3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherListsTheTopics() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof SecondActivity);
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(28, list.getCount());
        assertEquals("00. Введение", list.getItemAtPosition(0));
    }

    @Test
    public void tappingARowOpensItsTopic() throws Exception {
        Activity activity = Start.launch();
        ListView list = activity.findViewById(R.id.listView);
        list.performItemClick(null, 27, list.getItemIdAtPosition(27));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(27, started.getIntExtra("title", -1));
    }
}

/*
 * Checks, under Robolectric, when n's b returns true or false for one settings object w, with n
 * built over stub hosts h that differ only in their activity and ask flag; every host here answers
 * false.
 */
package com.b.a.c;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import a.a.a.a.a.g.w;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportPromptTest {
    @Test
    public void asksOnlyWithALiveActivityAndPromptingOn() {
        // setup() takes the activity through create, start and resume, so it is live and not
        // finishing.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        w settings = new w("Send crash reports?");
        assertEquals(true, new n(new h(null, true, false)).b(settings));
        assertEquals(true, new n(new h(activity, false, false)).b(settings));
        // This is the only case expected to be false: there is a live activity, asking is on, and
        // the host's fixed answer is false.
        assertEquals(false, new n(new h(activity, true, false)).b(settings));
        // After finish() the activity reports that it is finishing, and the same host setup as the
        // line above is now expected to give true.
        activity.finish();
        assertEquals(true, new n(new h(activity, true, false)).b(settings));
    }
}

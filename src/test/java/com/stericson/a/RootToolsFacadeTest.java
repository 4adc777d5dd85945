/*
 * Runs the static facade a_2 under Robolectric against the real files, PATH and processes of the
 * machine running the test. It covers file and binary lookups, shells that are handed back and
 * then dropped, and logging gated by the public static flag a.
 */
package com.stericson.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.stericson.a.c.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RootToolsFacadeTest {
    @Test
    public void filesAndBinariesAreLookedUp() {
        // /proc/mounts has to exist on the machine running the test, so this assertion needs a
        // Linux host.
        assertTrue(a_2.a("/proc/mounts"));
        assertFalse(a_2.a("/no/such/file"));
        assertTrue(a_2.c("sh"));
        assertFalse(a_2.c("no-such-binary"));
        // Compares the result to the host's own PATH split on ':', order included.
        assertEquals(Arrays.asList(System.getenv("PATH").split(":")), a_2.c());
    }

    @Test
    public void shellsAreOpenedHandedBackAndClosed() throws Exception {
        g root = a_2.b(true);
        // A second request for the same kind of shell is expected to return the very same object,
        // not a new one.
        assertSame(root, a_2.b(true));
        g normal = a_2.b(false);
        assertNotSame(root, normal);
        // After a(), both kinds of shell are expected to come back as new objects.
        a_2.a();
        assertNotSame(root, a_2.b(true));
        assertNotSame(normal, a_2.b(false));
        // Calls a() again so that later tests do not start with the shells just requested.
        a_2.a();
    }

    @Test
    public void logsOnlyWhileTheFlagIsOn() {
        // This is logged while a is still false, so it must not show up under the tag.
        a_2.j("hidden");
        a_2.a = true;
        try {
            a_2.j("shown");
        } finally {
            // The reset is in finally so that the static flag is false again for other tests even
            // if j throws.
            a_2.a = false;
        }
        // Exactly one entry means that only the call made while a was true reached
        // android.util.Log.
        assertEquals(1, ShadowLog.getLogsForTag("RootTools v3.4").size());
        assertEquals("shown", ShadowLog.getLogsForTag("RootTools v3.4").get(0).msg);
    }
}

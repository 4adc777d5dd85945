/*
 * Checks VmTunables against the host's own /proc/sys/vm, so the test needs a Linux machine where
 * swappiness exists.
 */
package com.alritor.performance.reboot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VmTunablesTest {
    @Test
    public void knownTunablesAreListedInOrderCachedAndRead() throws Exception {
        List<String> expected = new ArrayList<>();
        // Only tunables present on this host are expected, in this fixed order; absent ones must
        // be skipped.
        for (String name : Arrays.asList("dirty_ratio", "dirty_background_ratio", "dirty_expire_centisecs", "dirty_writeback_centisecs", "min_free_kbytes", "overcommit_ratio", "swappiness", "vfs_cache_pressure")) {
            if (new File("/proc/sys/vm", name).exists()) expected.add(name);
        }
        VmTunables tunables = new VmTunables();
        List names = tunables.listParams();
        assertEquals(expected, names);
        // The second call must return the very same list object, not a rebuilt one.
        assertSame(names, tunables.listParams());
        assertEquals(Files.readAllLines(new File("/proc/sys/vm/swappiness").toPath()).get(0), tunables.readParam("swappiness"));
        // An unknown name gives null rather than an exception.
        assertNull(tunables.readParam("no_such_tunable"));
    }
}

/*
 * Checks that CPU offsets saved through CpuSpyApp come back when onCreate runs again, and that
 * CpuOffset sorts by core index.
 */
package com.alritor.performance.cpuspy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alritor.performance.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CpuSpyAppTest {
    @Test
    public void savedOffsetsAreLoadedAtTheNextStart() {
        CpuSpyApp app = (CpuSpyApp) RuntimeEnvironment.getApplication();
        assertTrue(app.getStore().getOffsets().isEmpty());
        Map offsets = new HashMap();
        offsets.put(0, 5L);
        offsets.put(1, 9L);
        app.getStore().load(offsets);
        // A running About screen serves as the activity that saveOffsets takes.
        app.saveOffsets(Robolectric.buildActivity(AboutActivity.class).setup().get());
        // Empties the store, so the equality below can only come from what onCreate loaded.
        app.getStore().load(new HashMap());
        app.onCreate();
        assertEquals(offsets, app.getStore().getOffsets());
    }

    @Test
    public void offsetsSortByCoreIndex() {
        OffsetStore store = new OffsetStore();
        // Built in the order 2, 0, 1, so sorting must move every element to reach 0, 1, 2.
        List<CpuOffset> offsets = new ArrayList<>(Arrays.asList(new CpuOffset(store, 2, 1), new CpuOffset(store, 0, 9), new CpuOffset(store, 1, 5)));
        Collections.sort(offsets);
        assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(offsets.get(0).cpuIndex, offsets.get(1).cpuIndex, offsets.get(2).cpuIndex));
    }
}

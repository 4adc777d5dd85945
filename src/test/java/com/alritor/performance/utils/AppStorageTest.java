/*
 * Checks the shared AppStorage: preferences land in the commands store and read back with
 * defaults, toasts show their text, and file reads trim their text and turn a missing file into
 * null.
 */
package com.alritor.performance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alritor.performance.AboutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppStorageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The interface constant, so these tests use the same instance as the app.
     */
    private final AppStorage storage = Callback.storage;

    @Test
    public void preferencesAreKeptInCommands() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        storage.putStringPreference("key", "value", activity);
        storage.putBooleanPreference("flag", true, activity);
        // Read straight from the commands preferences to prove that this is where the value is
        // kept.
        assertEquals("value", activity.getSharedPreferences("commands", 0).getString("key", null));
        assertEquals("value", storage.getStringPreference("key", "none", activity));
        // A key that was never written returns the given default.
        assertEquals("none", storage.getStringPreference("other", "none", activity));
        assertTrue(storage.getBooleanPreference("flag", false, activity));
        storage.showToast("saved", activity);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filesAreReadTrimmedAndMissingOnesGiveNull() throws Exception {
        File file = tmp.newFile("value");
        Files.write(file.toPath(), " 1\n2 \n\n".getBytes());
        // Leading and trailing whitespace, newlines included, is cut: " 1\n2 \n\n" becomes "1\n2",
        // while the inner newline stays.
        assertEquals("1\n2", storage.readFileText(file.getPath()));
        assertTrue(storage.fileExists(file.getPath()));
        File missing = new File(tmp.getRoot(), "missing");
        // A missing file gives null and fileExists gives false, with no exception.
        assertNull(storage.readFileText(missing.getPath()));
        assertFalse(storage.fileExists(missing.getPath()));
    }
}

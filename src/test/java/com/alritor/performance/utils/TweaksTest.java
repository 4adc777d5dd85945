/*
 * Tests DialogHelper's choice, seek bar and text dialogs, and CpuTweaker's service calls, against
 * temporary files. Start and stop resolve to small shell scripts in a temporary bin folder that
 * append each call to a log. Reading that log shows which commands ran and in what order.
 */
package com.alritor.performance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alritor.performance.AboutActivity;
import com.alritor.performance.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TweaksTest {
    /** On the test PATH (see the pom): fake start and stop commands that log their calls. */
    private static final File BIN = new File(System.getProperty("java.io.tmpdir"), "performance-test-bin");
    /**
     * Log of every fake start and stop call, one line each.
     */
    private static final File CALLS = new File(BIN, "calls");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Activity activity;
    private final List<String> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        BIN.mkdirs();
        // Removing the log gives each test an empty record of calls.
        CALLS.delete();
        for (String name : new String[] { "start", "stop" }) {
            File script = new File(BIN, name);
            // Each script appends its own name and arguments, so stopping mpdecision logs the line
            // "stop mpdecision".
            Files.write(script.toPath(), ("#!/bin/sh\necho " + name + " \"$@\" >> " + CALLS + "\n").getBytes());
            // Without the execute bit, the script found on PATH could not be run.
            script.setExecutable(true);
        }
    }

    private static String read(File file) throws Exception {
        // A missing file reads as empty text, so polls and asserts can compare before anything has
        // been written.
        return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
    }

    private static AlertDialog click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper lets work posted by the button handler finish before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void choiceWritesTheTargetRowToOnePath() throws Exception {
        File governor = tmp.newFile("governor");
        // Labels Low and High map by index to values 1 and 2.
        new DialogHelper().showChoiceDialog(new String[] { "Low", "High" }, new String[] { "1", "2" }, governor.getPath(), got::add, TweakType.GENERIC, activity);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Tapping row 1 writes its value 2 plus a newline, while the callback receives the label
        // High.
        assertEquals("2\n", read(governor));
        assertEquals("[High]", got.toString());
    }

    @Test
    public void cpuChoiceWritesEachCoreWithMpdecisionPaused() throws Exception {
        File mpdecision = new File(tmp.getRoot(), "mpdecision");
        // A copy of sleep named mpdecision gives pidof a running process of that name, so the CPU
        // write is wrapped in a stop and a start.
        Files.copy(new File("/bin/sleep").toPath(), mpdecision.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
        Process running = new ProcessBuilder(mpdecision.getPath(), "60").start();
        try {
            // With null values the label 300 itself is written, and the %d in the path takes each
            // core index.
            new DialogHelper().showChoiceDialog(new String[] { "300" }, null, tmp.getRoot() + "/cpu%d", got::add, TweakType.CPU, activity);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            String expected = "stop mpdecision\nstart mpdecision\n";
            // The calls land off the main thread, so the log is polled for up to 500 × 20 ms = 10
            // s.
            for (int i = 0; i < 500 && !read(CALLS).equals(expected); i++) Thread.sleep(20);
            assertEquals(expected, read(CALLS));
            // Every core counted by CpuInfo on this host must have received the value.
            for (int core = 0; core < Callback.CpuInfo.getCount(); core++) {
                assertEquals("300\n", read(new File(tmp.getRoot(), "cpu" + core)));
            }
            assertEquals("[300]", got.toString());
        } finally {
            // Ends the sleeping copy so it does not outlive the test.
            running.destroy();
        }
    }

    /** A device that reports a single core. */
    @Implements(Callback.CpuInfo.class)
    public static class SingleCore {
        @Implementation
        protected static int getCount() {
            return 1;
        }
    }

    @Test
    @Config(shadows = SingleCore.class)
    public void cpuChoiceOnOneCoreStillWritesCoreZero() throws Exception {
        File core = new File(tmp.getRoot(), "cpu0");
        new DialogHelper().showChoiceDialog(new String[] { "300" }, null, tmp.getRoot() + "/cpu%d", got::add, TweakType.CPU, activity);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Waits up to 100 × 20 ms = 2 s for core 0's file to appear with the value.
        for (int i = 0; i < 100 && !read(core).equals("300\n"); i++) Thread.sleep(20);
        assertEquals("300\n", read(core));
    }

    @Test
    public void seekBarStartsAtTheDefaultAndHandsOnTheTargetRow() {
        // Default b is the second label, so the bar starts at progress 1.
        new DialogHelper().showSeekBarDialog(new String[] { "a", "b", "c" }, new String[] { "1", "2", "3" }, "b", got::add, activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        SeekBar seekbar = (SeekBar) dialog.findViewById(R.id.seekbar);
        TextView text = (TextView) dialog.findViewById(R.id.text_value);
        assertEquals(1, seekbar.getProgress());
        // Plus moves to c; two minuses then go down to a, the first row.
        dialog.findViewById(R.id.button_plus).performClick();
        assertEquals("c", text.getText().toString());
        dialog.findViewById(R.id.button_minus).performClick();
        dialog.findViewById(R.id.button_minus).performClick();
        assertEquals("a", text.getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // OK passes on the value 1 for label a rather than the label, unlike the choice dialog.
        assertEquals("[1]", got.toString());
    }

    @Test
    public void textDialogWithoutRemoveInitOnlyReturnsTheText() throws Exception {
        File target = new File(tmp.getRoot(), "untouched");
        // With false as the fourth argument, OK only hands the text to the callback.
        new DialogHelper().showTextInputDialog(target.getPath(), "5", got::add, false, 0, TweakType.GENERIC, activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText("6");
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("[6]", got.toString());
        // Nothing is written to the path and no names entry is recorded.
        assertFalse(target.exists());
        assertNull(activity.getSharedPreferences("commands", 0).getString("names", null));
    }

    @Test
    public void servicesRunThroughTheRootShellAndAreKeptWhenAsked() throws Exception {
        // With true, the command line is kept in the commands preferences under the service name;
        // with false, nothing is recorded.
        Callback.tweaker.startService("thermald", true, activity);
        Callback.tweaker.stopService("thermald", false, activity);
        Callback.tweaker.stopService("mpdecision", false, activity);
        // The log is read at once without polling, so each call has already run its command when
        // it returns.
        assertEquals("start thermald\nstop thermald\nstop mpdecision\n", read(CALLS));
        assertEquals("start thermald", activity.getSharedPreferences("commands", 0).getString("thermald", null));
        // The thermald entry still holds the start line after the stop with false, and mpdecision,
        // never kept, has no entry.
        assertNull(activity.getSharedPreferences("commands", 0).getString("mpdecision", null));
    }
}

/*
 * Drives the app's screens under Robolectric: the launcher list and the intents it starts, the
 * About screen, the folder reader and its edit dialog, the error path for unusable folders, and
 * each button of the rate prompt. AsyncTasks run inline and the main looper is idled after clicks,
 * so every step's effects exist before the next assert.
 */
package com.alritor.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void runTasksInline() {
        // Runs AsyncTask work on the calling thread, so the reader's background step ends during
        // setup; readFolder still idles the main looper for queued UI work.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static int red() {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.actionbar_red);
    }

    private static ListView listOf(Activity activity) {
        // The content frame's first child is the list that each tested activity sets as its
        // content.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String rowText(ListView list, int position, int id) {
        // A null convertView makes the adapter inflate a fresh row, so the text read is exactly
        // what it binds for that position.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static Intent tap(ListView list, int position) {
        list.performItemClick(null, position, position);
        // Returns and consumes the next started intent, or null when the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launcherListsScreensAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = listOf(main);
        assertEquals("Performance", rowText(list, 0, R.id.list_header_title));
        assertEquals("Virtual memory", rowText(list, 1, R.id.list_item_title));
        assertEquals("About", rowText(list, 2, R.id.list_item_title));
        assertEquals(red(), main.getWindow().getStatusBarColor());

        // The header row has no intent, so tapping it must start nothing.
        assertNull(tap(list, 0));
        Intent vm = tap(list, 1);
        assertEquals(GenericPathReaderActivity.class.getName(), vm.getComponent().getClassName());
        assertEquals("/proc/sys/vm", vm.getStringExtra("path"));
        assertEquals(main.getString(R.string.vm_error), vm.getStringExtra("error"));
        assertEquals(AboutActivity.class.getName(), tap(list, 2).getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersionGoesHomeAndOpensTheDeveloperPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.aboutVersion)).getText().toString());
        assertEquals(red(), about.getWindow().getStatusBarColor());
        about.findViewById(R.id.aboutLink).performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://developer.example/Argon/", link.getDataString());
        // The home arrow must finish the About screen.
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }

    private GenericPathReaderActivity readFolder(File folder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenericPathReaderActivity.class)
                .putExtra("path", folder.getPath()).putExtra("error", "cannot read");
        GenericPathReaderActivity activity = Robolectric.buildActivity(GenericPathReaderActivity.class, intent).setup().get();
        // Lets the reader's queued UI work run, so the list or the error toast exists before the
        // caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tunablesListEachReadableFileAndEditWritesThroughTheRootShell() throws Exception {
        File folder = tmp.newFolder("vm");
        Files.write(new File(folder, "a").toPath(), "10\n".getBytes());
        Files.write(new File(folder, "b").toPath(), "20\n".getBytes());
        // A subfolder is not listed, so the two files give exactly two rows.
        new File(folder, "sub").mkdir();
        GenericPathReaderActivity activity = readFolder(folder);
        ListView list = listOf(activity);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(red(), activity.getWindow().getStatusBarColor());
        // Row order is not asserted, so this finds which row holds file a and takes the other one
        // for b.
        int a = rowText(list, 0, R.id.list_title).equals("a") ? 0 : 1;
        assertEquals("10", rowText(list, a, R.id.list_value));
        assertEquals("20", rowText(list, 1 - a, R.id.list_value));

        list.performItemClick(null, a, a);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds the value field as its first child, already filled with
        // the file's current value.
        EditText edit = (EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        assertEquals("10", edit.getText().toString());
        edit.setText("7");
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        String path = new File(folder, "a").getAbsolutePath();
        // The file ends up as 7 plus a newline, matching the output of the echo command stored
        // below.
        assertEquals("7\n", new String(Files.readAllBytes(new File(path).toPath())));
        SharedPreferences commands = activity.getSharedPreferences("commands", 0);
        assertEquals("echo 7 > " + path, commands.getString(path, null));
        // After a single edit, the names key holds exactly that one path.
        assertEquals(path, commands.getString("names", null));
        // The list is fetched again because the OK callback reloads the folder, and the row must
        // now show 7.
        assertEquals("7", rowText(listOf(activity), a, R.id.list_value));
    }

    @Test
    public void missingOrEmptyFolderToastsTheErrorAndFinishes() throws Exception {
        // A folder that was never created and one that exists but is empty both fail; each run
        // must toast the intent's error text and finish.
        for (File folder : new File[] { new File(tmp.getRoot(), "missing"), tmp.newFolder("empty") }) {
            assertTrue(readFolder(folder).isFinishing());
            assertEquals("cannot read", ShadowToast.getTextOfLatestToast());
        }
    }

    private static AlertDialog startMain() {
        // Clears earlier dialogs, so a null result means this start showed no prompt.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences ratePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rate_dialog", 0);
    }

    @Test
    public void rateNoThanksStopsThePromptForGood() {
        AlertDialog dialog = startMain();
        assertEquals("Do you like this app? Please rate it.", shadowOf(dialog).getMessage().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // The dont_show flag now blocks the prompt on every later start.
        assertNull(startMain());
    }

    @Test
    public void rateLaterWaitsUntilTheStoredTime() {
        long before = System.currentTimeMillis();
        click(startMain(), AlertDialog.BUTTON_NEUTRAL);
        // Later stores a remind time after the moment the test began, so a start right now is
        // blocked.
        assertTrue(ratePrefs().getLong("remind_at", 0) > before);
        assertNull(startMain());
        // Moving the remind time into the past makes the next start show the prompt again.
        ratePrefs().edit().putLong("remind_at", before).commit();
        assertTrue(startMain().isShowing());
    }

    @Test
    public void rateOpensTheStorePageAndStopsThePrompt() {
        click(startMain(), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent carries this app's package name.
        assertEquals("market://details?id=com.alritor.performance", store.getDataString());
        assertNull(startMain());
    }
}

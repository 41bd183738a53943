/*
 * Robolectric tests of the diagnostics path. Runtime events sent to RunDiagnostics' tracker and
 * lines from AppLogger should reach app-0.log, and warnings also issues-0.log, in the external
 * files directory, with unknown titles renamed and private values or secrets removed. A run's
 * start and end each add a resource sample, and its end adds a summary line. The Feedback menu
 * item zips the logs into the cache and offers the archive through a chooser and a content
 * provider. Writing is asynchronous, so every file check goes through waitFor, which idles the
 * main looper between reads. Each test first builds MainActivity so the application's diagnostics
 * exist.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppLogger;
import unnamed.EventCategory;
import unnamed.RunDiagnostics;
import unnamed.RuntimeEvent;
import unnamed.Severity;
import unnamed.TranslationSessionViewModel;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), rereading the whole file as UTF-8
     * until it contains text. The main looper is idled on each round so work posted to it can run.
     * It returns whatever was last read, or an empty string while the file does not exist, so the
     * caller's assertion prints the content on failure instead of this helper timing out.
     */
    private static String waitFor(File file, String text) throws Exception {
        String content = "";
        for (int i = 0; i < 100 && !content.contains(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            content = file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        }
        return content;
    }

    @Test
    public void runtimeEventsReachTheLogFilesSanitised() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The same details go to both events: one allow-listed key whose value must survive, and
        // an address and free text that must never reach the file. The LinkedHashMap keeps the
        // insertion order.
        Map<String, String> details = new LinkedHashMap<>();
        details.put("artifactId", "parakeet-q4");
        details.put("email", "someone@example.com");
        details.put("reason", "hello world");
        RunDiagnostics diagnostics = RunDiagnostics.get(app);
        // A title the sanitiser knows, in the MODEL category, which the assertions expect as an
        // "I/MOD" line.
        diagnostics.tracker.onEvent(new RuntimeEvent(EventCategory.MODEL, "Model download started", details, 8));
        // An unknown title that carries a file path, logged as a warning; it should come out under
        // the generic "Runtime warning" title.
        diagnostics.tracker.onEvent(new RuntimeEvent(EventCategory.APP, "Could not read /sdcard/private.txt", details, Severity.WARNING));
        // Free text through the logger rather than the tracker: it keeps its own tag but must lose
        // the URL and the token value.
        AppLogger.INSTANCE.info("Net", "GET https://example.com/model?x=1 token=abc123");

        File dir = app.getExternalFilesDir(null);
        // Waits for the last of the three entries to appear; the earlier two are then expected in
        // the same content.
        String text = waitFor(new File(dir, "app-0.log"), "I/Net");
        // Known title: allow-listed keys of the right shape stay, the rest are dropped.
        assertTrue(text, text.contains("I/MOD Model download started artifactId=parakeet-q4\n"));
        // Unknown title: renamed by severity; nothing of the original title is kept.
        assertTrue(text, text.contains("W/APP Runtime warning artifactId=parakeet-q4\n"));
        // Neither the dropped detail values nor the path from the replaced title may appear
        // anywhere in the file.
        assertFalse(text, text.contains("someone@example.com") || text.contains("private.txt") || text.contains("hello world"));
        // Free text: URLs and secrets are redacted.
        assertTrue(text, text.contains("I/Net GET [url] token=[redacted]"));
        // The token's value is gone entirely, not just masked in one spot.
        assertFalse(text, text.contains("abc123"));
        // Warnings are kept in the issues log too.
        assertTrue(waitFor(new File(dir, "issues-0.log"), "Runtime warning").contains("W/APP Runtime warning"));
    }

    @Test
    public void aRunEndsWithItsSummaryAndBoundarySamples() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        RunDiagnostics diagnostics = RunDiagnostics.get(app);
        // Opens run r1. From here on, events get runId=r1 appended, as the Segment cut line below
        // shows, and the run's first resource sample is written.
        diagnostics.runStarted("r1");
        Map<String, String> cut = new LinkedHashMap<>();
        cut.put("cutReason", "sil");
        cut.put("gapMs", "300");
        // A single silence cut with a 300 ms gap; the run summary should count it and carry its
        // gap.
        diagnostics.tracker.onEvent(new RuntimeEvent(EventCategory.SEGMENT, "Segment cut", cut, 8));
        // The start boundary sample (its phase key is not on the allow-list).
        String start = waitFor(new File(app.getExternalFilesDir(null), "app-0.log"), "I/PERF Resource sample");
        // The first sample of the run is at elapsedSeconds=0 and reports cpuPercent as N/A.
        assertTrue(start, start.contains("I/PERF Resource sample runId=r1 elapsedSeconds=0 cpuPercent=N/A"));
        // Ends r1 with no extra summary values; this should write the summary and a second
        // resource sample.
        diagnostics.runEnded("r1", new LinkedHashMap<>());
        String text = waitFor(new File(app.getExternalFilesDir(null), "app-0.log"), "Run ended");
        assertTrue(text, text.contains("I/SEG Segment cut cutReason=sil gapMs=300 runId=r1\n"));
        // Only one cut was sent, so silenceCuts is 1 and every other counter is 0; gapMs matches
        // the cut's 300.
        assertTrue(text, text.contains("I/RUN Run ended runId=r1 silenceCuts=1 forcedCuts=0 finishCuts=0 asrFailures=0 translationFailures=0 noSpeechAutoStop=false gapMs=300 tailGapMs=0 tailGapRms=0 diagnosticsDropped=0\n"));
        // The end boundary sample follows.
        for (int i = 0; i < 100 && text.split("I/PERF Resource sample runId=r1", -1).length < 3; i++) {
            text = waitFor(new File(app.getExternalFilesDir(null), "app-0.log"), "Run ended");
        }
        // Splitting with limit -1 gives one piece more than the number of markers, so 3 pieces
        // means exactly two samples: the start one and the end one. The loop above keeps
        // re-reading until the end sample has landed.
        assertEquals(text, 3, text.split("I/PERF Resource sample runId=r1", -1).length);
    }

    /** Menu > Feedback on the composed screen. */
    private static void feedback(MainActivity activity) {
        // The feedback entry sits behind the overflow menu, so the menu is opened first.
        ScreenTree.press(activity, "Menu");
        ScreenTree.press(activity, "Feedback");
    }

    @Test
    public void feedbackZipsTheLogsAndSharesThemOrSaysWhyNot() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Builds a visible activity and idles the looper.
        MainActivity activity = MenuSettingsExitTest.start();
        TranslationSessionViewModel viewModel = activity.mainViewModel;
        // Waits for the startup line, so app-0.log exists with known content before it is
        // archived.
        waitFor(new File(app.getExternalFilesDir(null), "app-0.log"), "Application process started");

        // No app takes the attachment: the archive is made, and the state says why nothing opened.
        feedback(activity);
        // With nothing registered for a zip attachment, the screen shows why and no activity is
        // started.
        assertTrue(ScreenTree.texts(activity).contains("No app is available to receive the diagnostics attachment."));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/zip"), mail);
        Thread.sleep(1100);
        feedback(activity);
        // A successful share leaves no feedback message in the state.
        assertNull(viewModel.currentState().runtimeFeedback);

        File[] archives = new File(app.getCacheDir(), "diagnostics-attachments").listFiles();
        // After two presses that each built an archive, exactly one archive is in the folder.
        assertEquals(1, archives.length);
        // The name is the prefix followed by an eight-digit and a six-digit numeric stamp.
        assertTrue(archives[0].getName().matches("livoce-diagnostics-\\d{8}-\\d{6}\\.zip"));
        List<String> names = new ArrayList<>();
        // Collects the entry names and checks that the archived app-0.log holds the startup line
        // that was waited for above.
        try (ZipFile zip = new ZipFile(archives[0])) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                names.add(entry.getName());
            }
            assertTrue(new String(zip.getInputStream(zip.getEntry("app-0.log")).readAllBytes(), StandardCharsets.UTF_8)
                    .contains("I/App Application process started"));
        }
        assertTrue(names.toString(), names.contains("app-0.log"));

        // The share is wrapped in a chooser; the ACTION_SEND inside it carries the archive as
        // EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI on the diagnostics provider's attachments path, ending in
        // the archive's file name.
        assertEquals("content://com.brirobex.livoce.diagnostics/attachments/" + archives[0].getName(), stream.toString());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider serves the archive to the receiving app.
        try (android.database.Cursor cursor = app.getContentResolver().query(stream, null, null, null, null)) {
            // The provider answers a query for the URI with one row: the first column is the
            // archive name and the second its size in bytes.
            assertTrue(cursor.moveToFirst());
            assertEquals(archives[0].getName(), cursor.getString(0));
            assertEquals(archives[0].length(), cursor.getLong(1));
        }
    }
}

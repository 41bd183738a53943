/*
 * Covers two start-up effects of MainActivity under Robolectric. First, the debug trace and
 * segment-audio folders under filesDir are deleted at start, while filesDir itself stays. Second,
 * a session Stop on an install only one day old never logs a review request attempt.
 * reviewAttempted scans AppLogger's shared entry list for the Review tag's attempt message, so the
 * second test observes the review flow only through the log. It does so after forcing the
 * view-model state and logging the Stop line.
 */
package com.brirobex.livoce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppLog;
import unnamed.AppLogEntry;
import unnamed.AppLogger;
import unnamed.LogLevel;
import unnamed.MainUiStateEdit;
import unnamed.OperationState;
import unnamed.SessionPhase;
import unnamed.SuspendTask;
import unnamed.TranslationSessionViewModel;

@RunWith(RobolectricTestRunner.class)
public class ReviewFlowTest {
    /**
     * True if any entry has tag Review and message review_request_attempted; the entries are read
     * as an untyped list, so each is cast.
     */
    private static boolean reviewAttempted() {
        for (Object e : (List<?>) AppLogger.entries.getValue()) {
            AppLogEntry entry = (AppLogEntry) e;
            if (entry.tag.equals("Review") && entry.message.equals("review_request_attempted")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void debugFoldersAreClearedAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File traces = new File(app.getFilesDir(), "debug-traces");
        File audio = new File(app.getFilesDir(), "debug-segment-audio");
        // The creations are asserted, so the test cannot pass just because the folders never
        // existed.
        assertTrue(new File(traces, "a/trace.txt").getParentFile().mkdirs());
        assertTrue(new File(traces, "a/trace.txt").createNewFile());
        assertTrue(audio.mkdirs());
        assertTrue(new File(audio, "seg.wav").createNewFile());

        Robolectric.buildActivity(MainActivity.class).setup();
        // Deletion may finish after setup returns, so both folders are polled up to 100 times at
        // 20 ms.
        for (int i = 0; i < 100 && (traces.exists() || audio.exists()); i++) {
            Thread.sleep(20);
        }
        assertFalse(traces.exists());
        assertFalse(audio.exists());
        // filesDir must survive: only the two debug folders are removed.
        assertTrue(app.getFilesDir().isDirectory());
    }

    @Test
    public void aStopAsksForNoReviewWhileTheInstallIsNew() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // firstInstallTime 86,400,000 ms, one day, before now makes the install new.
        info.firstInstallTime = System.currentTimeMillis() - 86_400_000L;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The Stop of the current session, which has settled READY and COMPLETED on a resumed screen.
        TranslationSessionViewModel viewModel = activity.mainViewModel;
        // Copies the current state and changes only the operation id, readiness and session phase,
        // then publishes it as if run-7 had just completed.
        MainUiStateEdit edit = new MainUiStateEdit(viewModel.currentState());
        edit.operationIdentity = "run-7";
        edit.operationState = OperationState.READY;
        edit.sessionState = SessionPhase.COMPLETED;
        viewModel.state.setValue(edit.build());
        // The log line names the same session id as the state set above.
        AppLog.INSTANCE.log(LogLevel.INFO, "UI", "STOP_CLICK sessionId=run-7");
        // The last entry is the Stop line just logged; it is handed to SuspendTask as the entry
        // that triggers the flow.
        AppLogEntry stop = (AppLogEntry) ((List<?>) AppLogger.entries.getValue()).get(((List<?>) AppLogger.entries.getValue()).size() - 1);

        // Eligibility (SuspendTask tag 9): installed a day ago, so no review is asked for, and the
        // flow logs no attempt once its five seconds after the Stop have passed.
        assertEquals(Boolean.FALSE, new SuspendTask(app, stop, null, (byte) 9).combine(null, null));
        // 70 rounds of 100 ms is seven seconds, longer than the flow's five, with the main looper
        // idled each round so any delayed attempt would run.
        for (int i = 0; i < 70; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(reviewAttempted());
    }
}

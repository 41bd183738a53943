package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brirobex.livoce.app.TranslationApplication;

/**
 * Counts the app's started activities (TranslationApplication.startCount) and logs when the app
 * comes to the foreground; when the count drops to zero it posts the background check
 * (StartupDiagnosticsTask tag 1, held in startupDiagnostics), which a start before it runs cancels.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final TranslationApplication app;
    public final byte tag;

    public ActivityTracker(TranslationApplication app, byte tag) {
        this.app = app;
        this.tag = tag;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        TranslationApplication app = this.app;
        app.startCount++;
        if (app.startCount == 1) {
            // A pending background check is dropped: the app never really left the foreground.
            app.mainHandler.removeCallbacks(app.startupDiagnostics);
            // A configuration change starts the new activity before the check has run, so the app
            // is still in the foreground and nothing is logged.
            if (app.inBackground) {
                app.inBackground = false;
                AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, "App", "App moved to foreground activity=" + activity.getClass().getSimpleName(), null, 24);
                RunDiagnostics.get(app).tracker.onEvent(new RuntimeEvent(EventCategory.APP, "App foreground", EventKind.EMPTY, 8));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        TranslationApplication app = this.app;
        app.startCount = Math.max(0, app.startCount - 1);
        if (app.startCount == 0) {
            app.mainHandler.post(app.startupDiagnostics);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

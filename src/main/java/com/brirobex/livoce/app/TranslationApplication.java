/*
 * Sets up process-wide services when the app starts. The constructor only prepares a synchronized
 * lazy for the app component, so the component is not built until something reads it. onCreate
 * points the shared AppLogger at the external files directory and writes a start entry. It then
 * runs startup diagnostics on a separate thread and registers an ActivityTracker built with this
 * application.
 */
package com.brirobex.livoce.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import unnamed.ActivityTracker;
import unnamed.AppComponentInitializer;
import unnamed.AppLogWriter;
import unnamed.AppLogger;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import unnamed.Failure;
import unnamed.IdentityUtils;
import unnamed.LogLevel;
import unnamed.Results;
import unnamed.StateFlow2;
import unnamed.StartupDiagnosticsTask;
import unnamed.TaskRunner;
import unnamed.WriterSetup;

public final class TranslationApplication extends Application {
    public final Lazy appComponent$delegate;
    public final Handler mainHandler;
    public final StartupDiagnosticsTask startupDiagnostics;
    public int startCount;
    // Until an activity first starts, and from the background check on: the next start is a move to the foreground.
    public boolean inBackground = true;

    public TranslationApplication() {
        AppComponentInitializer initializer = new AppComponentInitializer(this, (byte) 7);
        // With SYNCHRONIZED, concurrent first reads build the component only once, and all callers
        // see the same instance.
        this.appComponent$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.startupDiagnostics = new StartupDiagnosticsTask(this, (byte) 1);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppLogger.debugEnabled = false;
        Object externalFilesDir;
        // A throw from getExternalFilesDir is caught as a Failure. Both a Failure and a null
        // result leave file null, which turns file logging off below.
        try {
            externalFilesDir = getApplicationContext().getExternalFilesDir(null);
        } catch (Throwable th) {
            externalFilesDir = new Failure(th);
        }
        File file = (File) (externalFilesDir instanceof Failure ? null : externalFilesDir);
        Object lock = AppLogger.lock;
        setLogDirectory: {
            AppLogWriter previousWriter;
            // The writer is swapped under AppLogger.lock so that concurrent setups cannot both
            // install one; the old writer is closed after the lock is released.
            synchronized (lock) {
                previousWriter = AppLogger.logQueue;
                // Keep the current writer when it already targets this directory.
                if (file != null && IdentityUtils.areEqual(previousWriter != null ? previousWriter.directory.getAbsoluteFile() : null, file.getAbsoluteFile())) {
                    // Leaving the labeled block here also skips closing previousWriter, which
                    // stays the active writer.
                    break setLogDirectory;
                }
                StateFlow2 snapshot = AppLogger.entries;
                // Seeds the entry list with an empty list only while it is still null, so entries
                // already logged are kept.
                snapshot.compareAndSet(null, EmptyList.INSTANCE);
                if (file == null) {
                    AppLogger.logQueue = null;
                } else {
                    AppLogWriter writer = new AppLogWriter(file);
                    AppLogger.logQueue = writer;
                    WriterSetup setup = new WriterSetup(writer, (byte) 6);
                    if (writer.closed.compareAndSet(false, true)) { // AppLogWriter names its started flag "closed"
                        writer.submit(new TaskRunner(writer, setup, (byte) 19));
                    }
                }
            }
            if (previousWriter != null) {
                previousWriter.close();
            }
        }
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, "App", "Application process started", null, 24);
        Object startResult;
        try {
            new Thread(new StartupDiagnosticsTask(this, (byte) 0), "LivoceStartupDiagnostics").start();
            startResult = Unit.INSTANCE;
        } catch (Throwable th2) {
            startResult = new Failure(th2);
        }
        // Only a failure to start the thread is caught here, and it is logged as unknown device
        // info; exceptions thrown inside the diagnostics task are not seen at this point.
        if (Results.exceptionOrNull(startResult) != null) {
            AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, "Device", "DEVICE_STARTUP deviceInfo=unknown", null, 24);
        }
        registerActivityLifecycleCallbacks(new ActivityTracker(this, (byte) 0));
    }
}

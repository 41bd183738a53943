package unnamed;

import com.brirobex.livoce.app.TranslationApplication;

/**
 * TranslationApplication's two small tasks; the tag says which body runs.
 * Tag 0 runs once on the "LivoceStartupDiagnostics" thread: it logs the device line
 * "DEVICE_STARTUP deviceInfo=..." (DeviceInfoProvider.describeDevice, over the folder that holds
 * the models), or "deviceInfo=unknown" when the facts can't be read.
 * Tag 1 is the background check ActivityTracker posts on the main thread when the last started
 * activity stops: the app went to the background only if no activity started meanwhile, which a
 * configuration change does within the same main-thread message.
 */
public final class StartupDiagnosticsTask implements Runnable {
    public final TranslationApplication app;
    public final byte tag;

    public StartupDiagnosticsTask(TranslationApplication app, byte tag) {
        this.app = app;
        this.tag = tag;
    }

    @Override
    public void run() {
        switch (tag) {
            case 0: {
                String line;
                try {
                    line = "DEVICE_STARTUP deviceInfo=" + new DeviceInfoProvider(app, (byte) 0).describeDevice(app.getNoBackupFilesDir());
                } catch (Throwable th) {
                    line = "DEVICE_STARTUP deviceInfo=unknown";
                }
                AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, "Device", line, null, 24);
                return;
            }
            default:
                if (app.startCount == 0) {
                    app.inBackground = true;
                    AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, "App", "App moved to background", null, 24);
                    RunDiagnostics.get(app).tracker.onEvent(new RuntimeEvent(EventCategory.APP, "App background", EventKind.EMPTY, 8));
                }
        }
    }
}

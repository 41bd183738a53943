/*
 * Runs one of seven small jobs against the subject object it was built with, chosen by the kind
 * byte. combine makes a fresh instance through create, which keeps kind and subject but takes the
 * new completion, and calls invokeSuspend on it directly. invokeSuspend switches on kind to do one
 * of these: stop a scheduler, wait for a transfer to go idle, sample process and device resources
 * into a ResourceSnapshot, zip application logs into a diagnostics attachment, release a resource,
 * compute and cache a value, or return a callback's value. Any throwable, checked ones included,
 * leaves invokeSuspend unchanged through rethrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Debug;
import android.os.PowerManager;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DiagnosticsSnapshotTask extends ContinuationImpl2 implements BinaryFunction {
    /**
     * Selects the job in combine, create and invokeSuspend; 0 to 5 have their own cases, and every
     * other value runs the Callback case, which create rebuilds with kind 6.
     */
    public final byte kind;
    /**
     * The object the job acts on; its runtime type must match kind (for example a
     * TranslationSessionViewModel for 3), or the cast in create or invokeSuspend throws
     * ClassCastException.
     */
    public final Object subject;

    public DiagnosticsSnapshotTask(Object subject, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        // Each call creates a fresh instance for the same kind and runs it at once. Kinds 0, 1 and
        // 4 drop that result and return Unit.INSTANCE; the others return whatever invokeSuspend returned.
        byte i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope2 = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (i) {
            case 0:
                ((DiagnosticsSnapshotTask) create(completion, scope2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((DiagnosticsSnapshotTask) create(completion, scope2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((DiagnosticsSnapshotTask) create(completion, scope2)).invokeSuspend(unit);
            case 3:
                return ((DiagnosticsSnapshotTask) create(completion, scope2)).invokeSuspend(unit);
            case 4:
                ((DiagnosticsSnapshotTask) create(completion, scope2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((DiagnosticsSnapshotTask) create(completion, scope2)).invokeSuspend(unit);
            default:
                return ((DiagnosticsSnapshotTask) create(completion, scope2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte i = this.kind;
        Object subject = this.subject;
        switch (i) {
            case 0:
                return new DiagnosticsSnapshotTask((SnapshotHolder) subject, completion, (byte) 0);
            case 1:
                return new DiagnosticsSnapshotTask((TransferState) subject, completion, (byte) 1);
            case 2:
                return new DiagnosticsSnapshotTask((PerfSampler) subject, completion, (byte) 2);
            case 3:
                return new DiagnosticsSnapshotTask((TranslationSessionViewModel) subject, completion, (byte) 3);
            case 4:
                return new DiagnosticsSnapshotTask((Releasable) subject, completion, (byte) 4);
            case 5:
                return new DiagnosticsSnapshotTask((ComputedHolder) subject, completion, (byte) 5);
            default:
                return new DiagnosticsSnapshotTask((Callback) subject, completion, (byte) 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        try {
            byte i = this.kind;
            Object value = null;
            switch (i) {
                case 0:
                    ResultUtils.throwOnFailure(rawResult);
                    ((SnapshotHolder) this.subject).scheduler.stop();
                    return Unit.INSTANCE;
                case 1:
                    ResultUtils.throwOnFailure(rawResult);
                    TransferState transferState = (TransferState) this.subject;
                    // wait() needs the monitor of lock, hence the synchronized block; the while
                    // loop rechecks busy after each wake-up, so a spurious wake-up or a notify
                    // while still busy keeps waiting. An interrupt surfaces as
                    // InterruptedException through rethrow.
                    synchronized (transferState.lock) {
                        while (transferState.busy) {
                            transferState.lock.wait();
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    ResultUtils.throwOnFailure(rawResult);
                    // The PerfSampler's owner must be a DeviceInfoProvider; its application
                    // context serves the activity, battery and power queries below.
                    Context context = ((DeviceInfoProvider) ((PerfSampler) this.subject).abandoningOrOwner).appContext;
                    // Sample time in milliseconds since boot, which keeps counting in deep sleep
                    // and ignores wall-clock changes.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Each probe is guarded so that a failing one only leaves its value empty.
                    Object cpuTimeResult;
                    try {
                        // CPU time used by this process, in milliseconds.
                        cpuTimeResult = android.os.Process.getElapsedCpuTime();
                    } catch (Throwable e) {
                        cpuTimeResult = new lp1(e);
                    }
                    Long cpuTime = (Long) (cpuTimeResult instanceof lp1 ? null : cpuTimeResult);
                    Object pssResult;
                    try {
                        // PSS in kilobytes; a negative reading is dropped later when pss is
                        // derived.
                        pssResult = Debug.getPss();
                    } catch (Throwable e) {
                        pssResult = new lp1(e);
                    }
                    Long pssValue = (Long) (pssResult instanceof lp1 ? null : pssResult);
                    Object usedHeapResult;
                    try {
                        // Java heap in use is total minus free; a negative difference is reported
                        // as 0, e.g. total 64 MB and free 10 MB give 54 MB.
                        long used = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
                        usedHeapResult = used < 0L ? 0L : used;
                    } catch (Throwable e) {
                        usedHeapResult = new lp1(e);
                    }
                    Long usedHeap = (Long) (usedHeapResult instanceof lp1 ? null : usedHeapResult);
                    Object nativeHeapResult;
                    try {
                        long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
                        nativeHeapResult = nativeHeapAllocatedSize < 0L ? 0L : nativeHeapAllocatedSize;
                    } catch (Throwable e) {
                        nativeHeapResult = new lp1(e);
                    }
                    Long nativeHeap = (Long) (nativeHeapResult instanceof lp1 ? null : nativeHeapResult);
                    Object availableMemoryResult;
                    try {
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        // A null service or one of another type throws inside this guard, so
                        // availableMemory becomes null instead of failing the whole sample.
                        Object activityService = context.getSystemService("activity");
                        ((ActivityManager) activityService).getMemoryInfo(memoryInfo);
                        long availMem = memoryInfo.availMem;
                        availableMemoryResult = availMem < 0L ? 0L : availMem;
                    } catch (Throwable e) {
                        availableMemoryResult = new lp1(e);
                    }
                    Long availableMemory = (Long) (availableMemoryResult instanceof lp1 ? null : availableMemoryResult);
                    Object batteryResult;
                    try {
                        // Registering a null receiver for the sticky BATTERY_CHANGED broadcast
                        // only returns its last intent without subscribing; null means no battery
                        // data.
                        batteryResult = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    } catch (Throwable e) {
                        batteryResult = new lp1(e);
                    }
                    Intent batteryIntent = (Intent) (batteryResult instanceof lp1 ? null : batteryResult);
                    BatteryInfo batteryInfo;
                    if (batteryIntent == null) {
                        batteryInfo = new BatteryInfo(null, null, null);
                    } else {
                        int level = batteryIntent.getIntExtra("level", -1);
                        int scale = batteryIntent.getIntExtra("scale", -1);
                        // Needs a non-negative level and a positive scale; level 45 with scale 50
                        // gives 45*100/50 = 90, and the result is clamped to 0..100, so level 60
                        // with scale 50 reports 100, not 120.
                        Integer percent = level >= 0 && scale > 0
                                ? Integer.valueOf(kotlin.ranges.RangesKt.coerceIn(level * 100 / scale, 0, 100)) : null;
                        // Integer.MIN_VALUE marks a missing temperature extra and becomes null;
                        // any other value is passed on as read.
                        int rawTemperature = batteryIntent.getIntExtra("temperature", Integer.MIN_VALUE);
                        Integer temperature = rawTemperature;
                        if (rawTemperature == Integer.MIN_VALUE) {
                            temperature = null;
                        }
                        // A missing status defaults to 1, which, like any code outside 2 to 5,
                        // leaves charging null.
                        int status = batteryIntent.getIntExtra("status", 1);
                        // Status 2 (charging) and 5 (full) count as charging, 3 and 4 as not charging.
                        Boolean charging;
                        if (status != 2) {
                            if (status == 3 || status == 4) {
                                charging = Boolean.FALSE;
                            } else if (status != 5) {
                                charging = null;
                            } else {
                                charging = Boolean.TRUE;
                            }
                        } else {
                            charging = Boolean.TRUE;
                        }
                        batteryInfo = new BatteryInfo(percent, temperature, charging);
                    }
                    // A PSS reading below zero counts as unavailable.
                    Long pss = pssValue != null && pssValue.longValue() >= 0L ? pssValue : null;
                    Integer valueOf3 = batteryInfo.level;
                    Integer valueOf4 = batteryInfo.temperature;
                    Boolean valueOf5 = batteryInfo.charging;
                    String thermalStatus = null;
                    // getCurrentThermalStatus exists only from API 29, so older devices report
                    // "na"; on newer ones a missing PowerManager, a failing call or an unlisted
                    // status code leaves thermalStatus null.
                    if (Build.VERSION.SDK_INT < 29) {
                        thermalStatus = "na";
                    } else {
                        Object powerService = context.getSystemService("power");
                        PowerManager powerManager = powerService instanceof PowerManager ? (PowerManager) powerService : null;
                        if (powerManager != null) {
                            Object statusResult;
                            try {
                                switch (powerManager.getCurrentThermalStatus()) {
                                    case 0:
                                        statusResult = "none";
                                        break;
                                    case 1:
                                        statusResult = "light";
                                        break;
                                    case 2:
                                        statusResult = "moderate";
                                        break;
                                    case 3:
                                        statusResult = "severe";
                                        break;
                                    case 4:
                                        statusResult = "critical";
                                        break;
                                    case 5:
                                        statusResult = "emergency";
                                        break;
                                    case 6:
                                        statusResult = "shutdown";
                                        break;
                                    default:
                                        statusResult = null;
                                        break;
                                }
                            } catch (Throwable e) {
                                statusResult = new lp1(e);
                            }
                            if (!(statusResult instanceof lp1)) {
                                thermalStatus = (String) statusResult;
                            }
                        }
                    }
                    // Arguments in order: sample time, CPU time, PSS, used heap, native heap,
                    // available memory, battery percent, temperature, charging, thermal status.
                    return new ResourceSnapshot(elapsedRealtime, cpuTime, pss, usedHeap, nativeHeap, availableMemory, valueOf3, valueOf4, valueOf5, thermalStatus);
                case 3:
                    ResultUtils.throwOnFailure(rawResult);
                    LegacyFileSource legacyFileSource = ((TranslationSessionViewModel) this.subject).idGenerator;
                    if (legacyFileSource != null) {
                        // Locking the source makes exports that share it run one at a time, so
                        // their cleanup and writes in the same folder do not interleave.
                        synchronized (legacyFileSource) {
                            // An empty log list aborts with IOException before any folder or file
                            // is touched.
                            List list = (List) ((LogListProvider) legacyFileSource.logProvider).get();

                            if (list.isEmpty()) {
                                throw new IOException("No application log files are available");
                            }

                            // Attachments go in a diagnostics-attachments folder under the source
                            // directory; if a plain file holds that path, the isDirectory check
                            // below fails.
                            File file = new File((File) legacyFileSource.directory, "diagnostics-attachments");
                            if (!file.exists() && !file.mkdirs()) {
                                throw new IOException("Could not create diagnostics attachment directory");
                            }

                            if (!file.isDirectory()) {
                                throw new IOException("Diagnostics attachment path is not a directory");
                            }

                            // The name's timestamp comes from the source clock, read as epoch
                            // milliseconds and formatted as yyyyMMdd-HHmmss in the default time
                            // zone; Locale.US keeps the digits ASCII whatever the device locale.
                            String format = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date(((Number) ((Callback) legacyFileSource.clock).get()).longValue()));
                            File file2 = new File(file, "livoce-diagnostics-" + format + ".zip");
                            // The archive is written under the .zip.tmp name and renamed only
                            // after closing, so the .zip name only ever appears for a complete
                            // archive.
                            File file3 = new File(file, "livoce-diagnostics-" + format + ".zip.tmp");
                            File[] listFiles = file.listFiles();
                            // Every earlier archive or leftover temp file with this prefix is
                            // deleted before writing, so a successful run leaves only the new
                            // archive among them; a failed delete aborts. A null listing skips
                            // this cleanup.
                            if (listFiles != null) {
                                ArrayList arrayList = new ArrayList<File>();

                                for (File file4 : listFiles) {
                                    String name = file4.getName();
                                    boolean startsWith = StringUtil.startsWith(name, "livoce-diagnostics-", false);
                                    // A .zip.tmp file has the extension tmp, so it needs the
                                    // separate suffix test to be caught.
                                    if (startsWith && (kotlin.io.FilesKt.getExtension(file4).equals("zip") || StringUtil.endsWith(file4.getName(), ".zip.tmp", false))) {
                                        arrayList.add(file4);
                                    }
                                }

                                for (Object next : arrayList) {
                                    if (!((File) next).delete()) {
                                        throw new IOException("Could not remove previous diagnostics attachment");
                                    }
                                }
                            }

                            // Any failure while writing removes both the partial and the final archive.
                            Exception failure;
                            writeAttempt: {
                                ZipOutputStream zipOutputStream;
                                try {
                                    // If the temp file cannot be opened there is no stream to
                                    // close, so control jumps straight to cleanup.
                                    zipOutputStream = new ZipOutputStream(new FileOutputStream(file3));
                                } catch (Exception openFailure) {
                                    failure = openFailure;
                                    break writeAttempt;
                                }
                                try {
                                    // Each LogFile becomes one entry with its name and bytes; a
                                    // repeated name makes putNextEntry throw ZipException, which
                                    // leads to cleanup.
                                    for (LogFile logEntry : (List<LogFile>) list) {
                                        zipOutputStream.putNextEntry(new ZipEntry(logEntry.name));
                                        zipOutputStream.write(logEntry.data);
                                        zipOutputStream.closeEntry();
                                    }
                                } catch (Throwable obj5) {
                                    try {
                                        // closeFinally closes the stream but keeps the write error
                                        // as the primary exception, and rethrowing it lets the
                                        // catch below record it as failure.
                                        kotlin.io.CloseableKt.closeFinally(zipOutputStream, obj5);
                                        throw obj5;
                                    } catch (Exception writeFailure) {
                                        failure = writeFailure;
                                        break writeAttempt;
                                    }
                                }

                                try {
                                    // Closing writes the end of the zip archive, so it must come
                                    // before the rename.
                                    zipOutputStream.close();

                                    if (!file3.renameTo(file2)) {
                                        throw new IOException("Could not finalize diagnostics attachment");
                                    }

                                    return file2;
                                } catch (Exception closeFailure) {
                                    failure = closeFailure;
                                }
                            }

                            // Reached only on failure, since success has already returned; both
                            // names are removed so no partial archive is left behind.
                            file3.delete();
                            file2.delete();
                            // IOExceptions pass through unchanged; any other exception is wrapped
                            // in an IOException with a generic message.
                            if (failure instanceof IOException) {
                                throw failure;
                            }
                            throw new IOException("Could not create diagnostics attachment", failure);
                        }
                    }
                    // Reached when the view model has no LegacyFileSource: the export is skipped
                    // with a warning and null is returned.
                    Logger2.warn("Diagnostics attachment writer is unavailable");
                    return value;
                case 4:
                    ResultUtils.throwOnFailure(rawResult);
                    ((Releasable) this.subject).release();
                    return Unit.INSTANCE;
                case 5:
                    ResultUtils.throwOnFailure(rawResult);
                    ComputedHolder holder = (ComputedHolder) this.subject;
                    // The result is stored on the holder before it is returned, so later readers
                    // of holder.result see the same value.
                    Object computedResult = DeferredCompute.compute(holder.first, holder.second);
                    holder.result = computedResult;
                    return computedResult;
                default:
                    ResultUtils.throwOnFailure(rawResult);
                    // Any kind outside 0 to 5 ends here and returns the Callback's current value.
                    return ((Callback) this.subject).get();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the erased T lets a checked exception escape without a throws clause.
     * It never returns; the RuntimeException return type only lets callers write throw rethrow(e)
     * to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}

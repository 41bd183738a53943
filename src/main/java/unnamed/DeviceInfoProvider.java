/*
 * Gathers app and device facts from an Android context in three forms: a single space-joined line
 * ordered by a fixed key list, a key-to-string map of hardware, screen and memory details, and a
 * set of per-package flag overrides read from a file on debug builds. In the line builder, each
 * reading runs in its own try block. Any throwable becomes a Failure value, which is then swapped
 * for a placeholder, so one failing query does not stop the rest. Every constructor only stores a
 * context in appContext, which all methods read, while initialize separately starts a one-thread
 * background executor. The override result is shared through the static NodeInvalidator.cache
 * field and, once set, is returned on every later call.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.StatFs;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Acts both as an Initializer, which starts background setup, and as a ValueSupplier, whose get
 * returns the override result.
 */
public final class DeviceInfoProvider implements Initializer, ValueSupplier {

    /**
     * Most constructors store the application context here, but the (Context, int) constructor
     * keeps the context exactly as passed.
     */
    public final Context appContext;

    /**
     * The byte selects a branch, but all three branches store the application context, so b does
     * not change the result.
     */
    public DeviceInfoProvider(Context context, byte b) {
        switch (b) {
            case 1:
                this.appContext = context.getApplicationContext();
                return;
            case 2:
                this.appContext = context.getApplicationContext();
                return;
            default:
                this.appContext = context.getApplicationContext();
                return;
        }
    }

    @Override
    public void initialize(DescriptorFactory descriptorFactory) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // With zero core threads, at most one worker and an unbounded deque, queued tasks run one
        // at a time, and an idle worker ends after 15 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, timeUnit, new LinkedBlockingDeque(), new NamedThreadFactory("EmojiCompatInitializer"));
        // Lets core threads time out too, so no thread is kept alive once the pool has been idle
        // past the keep-alive time.
        executor.allowCoreThreadTimeOut(true);
        // The task receives the executor itself along with the descriptor factory.
        executor.execute(new InitTask(this, descriptorFactory, executor, (byte) 1));
    }

    /**
     * Builds one line of device facts, measuring free storage on the volume that holds file.
     * Values come from PackageManager, Build, ActivityManager, StatFs and Runtime, and a missing
     * value becomes a placeholder rather than an exception.
     */
    public String describeDevice(File file){
        Context context = appContext;
        // Stays null unless both the package lookup and the version code read succeed, and null is
        // later shown as unknown.
        String versionCodeString = null;
        Object packageInfo;
        try{
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        }catch(Throwable e){
            packageInfo = new Failure(e);
        }
        // A failed lookup becomes null, which skips the version code block below.
        if (packageInfo instanceof Failure) {
            packageInfo = null;
        }
        PackageInfo packageInfo1 = (PackageInfo) packageInfo;
        if(packageInfo1 != null){
            Object versionCode;
            long longVersionCode = 0L;
            try{
                // API 28 added the long version code, and older releases only expose the int
                // field.
                if(Build.VERSION.SDK_INT >= 28){
                    longVersionCode = packageInfo1.getLongVersionCode();
                }else{
                    longVersionCode = packageInfo1.versionCode;
                }
                versionCode = Long.valueOf(longVersionCode);
            }catch(Throwable thr){
                versionCode = new Failure(thr);
            }
            if(versionCode instanceof Failure){
                versionCode = null;
            }
            Long long2 = (Long)versionCode;
            if(long2 != null){
                versionCodeString = long2.toString();
            }
        }
        List keyOrder = DeviceInfoFields.KEYS;
        String soc;
        // Build.SOC_MANUFACTURER and SOC_MODEL exist only from API 31, so older releases report
        // unknown.
        if (Build.VERSION.SDK_INT >= 31) {
            Object admitResult;
            try {
                soc = Build.SOC_MANUFACTURER;
                admitResult = new AdmitResult(soc, Build.SOC_MODEL);
            } catch (Throwable th) {
                admitResult = new Failure(th);
            }
            if (admitResult instanceof Failure) {
                admitResult = null;
            }
            AdmitResult admitResult2 = (AdmitResult) admitResult;
            // The SoC is reported only when the model is non-empty; an empty model yields unknown
            // even if the manufacturer is known.
            if(admitResult2!=null && !StringUtils.isNullOrEmpty((String)admitResult2.second)) {
                // keep only the non-blank parts of manufacturer and model
                Iterable socParts = ListFactory.asList(new String[] {(String) admitResult2.first, (String) admitResult2.second});
                ArrayList nonBlankParts = new ArrayList<>();
                for (Object part : socParts) {
                    if (!StringUtils.isNullOrEmpty((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                // The filtered parts are passed to joinToString with a single-space separator, so
                // a blank manufacturer leaves just the model.
                soc = CollectionUtils.joinToString(nonBlankParts, " ", null, null, null, 62);
            }
            else
                soc = "unknown";
        }else{
            soc = "unknown";
        }

        Object totalRamResult;
        try {
            Object systemService = context.getSystemService("activity");
            ActivityManager activityManager = (ActivityManager) systemService;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Integer division converts bytes to MiB: 4294967296 bytes of total memory gives 4096.
            totalRamResult = String.valueOf(memoryInfo.totalMem / 1048576L);
        } catch (Throwable th) {
            totalRamResult = new Failure(th);
        }
        // A failed ActivityManager query shows as unknown instead of aborting the line.
        String totalRam = (String) (totalRamResult instanceof Failure ? "unknown" : totalRamResult);
        
        Object availStorage;
        try {
            // Free space is truncated to whole MiB as well, for example 1572864 available bytes
            // gives 1.
            availStorage = String.valueOf(new StatFs(file.getAbsolutePath()).getAvailableBytes() / 1048576);
        } catch (Throwable th) {
           availStorage = new Failure(th);
        }
        String availStorage2 = (String) (availStorage instanceof Failure ? "unknown" : availStorage);
        
        Object manufact;
        try {
            manufact = Build.MANUFACTURER;
        } catch (Throwable th) {
            manufact = new Failure(th);
        }
        // Each Build field is read inside its own try, so a failure replaces only that one value
        // with unknown.
        Object oo = manufact instanceof Failure ? "unknown" : manufact;
        AdmitResult admitResult = new AdmitResult("manufacturer", oo);
        Object model;
        try {
            model = Build.MODEL;
        } catch (Throwable th) {
           model = new Failure(th);
        }
        Object oo2 = model instanceof Failure ? "unknown" : model;
        AdmitResult admitResult2 = new AdmitResult("model", oo2);
        AdmitResult admitResult3 = new AdmitResult("soc", soc);
        Object version;
        try {
            version = Build.VERSION.RELEASE;
        } catch (Throwable th) {
            version = new Failure(th);
        }
        // Unlike the other values, a failed or null release becomes an empty string, not unknown.
        Object oo3 = (version instanceof Failure ? null : version);
        if(oo3==null)
            oo3 = "";
        AdmitResult admitResult4 = new AdmitResult("androidRelease", oo3);
        
        
        Object sdk;
        try {
           sdk = String.valueOf(Build.VERSION.SDK_INT);
        } catch (Throwable th) {
            sdk = new Failure(th);
        }
        Object oo4 = (sdk instanceof Failure ? "unknown" : sdk);
        AdmitResult admitResult5 = new AdmitResult("sdk", oo4);
        Object compAbi;
        try {
            String[] supportABIs = Build.SUPPORTED_ABIS;
            // The first listed ABI is used, and an empty array gives an empty string rather than
            // unknown.
            compAbi = supportABIs.length == 0 ? null : supportABIs[0];
            if(compAbi==null)
                compAbi = "";
        } catch (Throwable th) {
            compAbi = new Failure(th);
        }
        Object oo5 = (compAbi instanceof Failure ? "unknown" : compAbi);
        AdmitResult cpuAbi = new AdmitResult("cpuAbi", oo5);
        
        Object permFlag;
        try {
            // This is the processor count available to the Java runtime.
            permFlag = String.valueOf(Runtime.getRuntime().availableProcessors());
        } catch (Throwable th) {
           permFlag = new Failure(th);
        }        
        Object oo6 = (permFlag instanceof Failure ? "unknown" : permFlag);
        AdmitResult admitResult6 = new AdmitResult("logicalCpus", oo6);
        AdmitResult admitResult7 = new AdmitResult("totalRamMiB", totalRam);
        AdmitResult admitResult8 = new AdmitResult("modelStorageFreeMiB", availStorage2);
        String str = null;
        Object  verzName;
        // versionName is read only when the package lookup succeeded; otherwise, and when it is
        // null, an empty string is used.
        if (packageInfo1 != null) {
            try {
                   str = packageInfo1.versionName;
                   verzName = str;
                   if(str==null)
                       verzName = "";                 
             } catch (Throwable th) {
                    verzName = new Failure(th);
             }
             
        }else{
            verzName = str;
            if(str==null)
                verzName = "";
        }
        // Only a throwable while reading the name becomes unknown, and a plain null name stays
        // empty.
        Object oo7 = (verzName instanceof Failure ? "unknown" : verzName);
        AdmitResult versionName = new AdmitResult("versionName", oo7);

        Object x = versionCodeString;
        // Both a failed package lookup and a failed version code read land here as null and show
        // unknown.
        if (versionCodeString == null)
            x = "unknown";
        AdmitResult versionCode2 = new AdmitResult("versionCode", x);
        
        // Holds all eleven label-value pairs, but the output order comes from
        // DeviceInfoFields.KEYS, not from this map.
        Map setups = MapUtils.mapOf(new AdmitResult[] {
                admitResult,
                admitResult2,
                admitResult3,
                admitResult4,
                admitResult5,
                cpuAbi,
                admitResult6,
                admitResult7,
                admitResult8,
                versionName,
                versionCode2
        });
        // Each key of DeviceInfoFields.KEYS is formatted through an EntryFormatter over the map,
        // and the results are joined with spaces.
        return CollectionUtils.joinToString(DeviceInfoFields.KEYS, " ", null, null, new EntryFormatter(setups, (byte) 4), 30);
    } 


    // Reads hermetic flag overrides on eng/userdebug builds signed with dev or test keys; the result is cached.
    @Override public Object get() {
        Object callback = BooleanFlag.fallback;
        Context context = appContext;
        // The fast path takes no lock, and once a result is cached, every later call returns it
        // directly.
        OptionalValue cached = NodeInvalidator.cache;
        if (cached != null) {
            return cached;
        }

            OptionalValue absent;
            // Rechecks under the class lock so that concurrent first calls parse the file only
            // once.
            synchronized (NodeInvalidator.class) {
                absent = NodeInvalidator.cache;
                if (absent == null) {
                    String type = Build.TYPE;
                    String tags = Build.TAGS;
                    Object defaultProvider = UriProvider.DEFAULT;
                    // Overrides are read only on eng or userdebug builds signed with dev or test
                    // keys; any other build caches an absent value.
                    if ((type.equals("eng") || type.equals("userdebug")) && (tags.contains("dev-keys") || tags.contains("test-keys"))) {
                        // Device-protected storage is readable before the user unlocks the device,
                        // so the file can be read that early.
                        if (!context.isDeviceProtectedStorage()) {
                            context = context.createDeviceProtectedStorageContext();
                        }
                        // Disk reads and writes are allowed on this thread while the file is
                        // opened and parsed, and the earlier policy is restored in finally.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            OptionalValue str1;
                            StrictMode.allowThreadDiskWrites();
                            File overridesFile;
                            try {
                                // getDir creates the directory if it is missing, and a
                                // RuntimeException here is logged and handled like a missing file.
                                overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                            } catch (RuntimeException e2) {
                                Log.e("HermeticFileOverrides", "no data dir", e2);
                                overridesFile = null;
                            }
                            if (overridesFile == null) {
                                str1 = AbsentValue.INSTANCE;
                            } else if (overridesFile.exists()) {
                                str1 = new PresentValue(overridesFile);
                            } else {
                                str1 = AbsentValue.INSTANCE;
                            }
                            if (str1.isPresent()) {
                                File file = (File) str1.get();
                                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                                    CompactMap arrayMap = new CompactMap(0);
                                    HashMap hashMap = new HashMap();
                                    // each line: <package> <flag name> <value>, name and value URI-encoded
                                    for (;;) {
                                        String readLine = bufferedReader.readLine();
                                        if (readLine == null)
                                            break;
                                        // A limit of 3 keeps spaces inside the value: "pkg flag a
                                        // b" splits into pkg, flag and "a b".
                                        String[] split = readLine.split(" ", 3);
                                        // A malformed line is logged and skipped, and parsing goes
                                        // on with the next line.
                                        if (split.length != 3) {
                                            // The extra 9 is the length of the "Invalid: " prefix.
                                            StringBuilder sb3 = new StringBuilder(readLine.length() + 9);
                                            sb3.append("Invalid: ");
                                            sb3.append(readLine);
                                            Log.e("HermeticFileOverrides", sb3.toString());
                                        }
                                        else {
                                            String str5 = new String(split[0]);
                                            String decode = Uri.decode( new String(split[1]));
                                            // hashMap caches decoded values by their raw text, so
                                            // repeated values reuse one decoded string.
                                            String str7 = (String)hashMap.get((String)split[2]);
                                            if (str7 == null) {
                                                String str8 = new String(split[2]);
                                                String decode2 = Uri.decode(str8);
                                                // Decoded values of 1024 characters or more that are
                                                // a different object from the raw text are used but
                                                // not cached.
                                                if (decode2.length() >= 1024 && decode2 != str8) {
                                                    str7 = decode2;
                                                }
                                                else {
                                                    hashMap.put(str8, decode2);
                                                    str7 = decode2;
                                                }
                                            }
                                            // Flags are grouped per package: the outer map goes
                                            // from package to an inner map from decoded flag name
                                            // to value.
                                            CompactMap arrayMap2 = (CompactMap)arrayMap.get(str5);
                                            if (arrayMap2 == null) {
                                                arrayMap2 = new CompactMap(0);
                                                arrayMap.put(str5, arrayMap2);
                                            }
                                            arrayMap2.put(decode, str7);
                                        }
                                    }
                                    String file2 = file.toString();
                                    String packageName = context.getPackageName();
                                    // The capacity is both strings plus 28, the combined length of
                                    // "Parsed " (7) and " for Android package " (21).
                                    StringBuilder sb5 = new StringBuilder(String.valueOf(file2).length() + 28 + String.valueOf(packageName).length());
                                    sb5.append("Parsed ");
                                    sb5.append(file2);
                                    sb5.append(" for Android package ");
                                    sb5.append(packageName);
                                    Log.w("HermeticFileOverrides", sb5.toString());
                                    // The parsed package map is wrapped and becomes the present
                                    // value that is cached below.
                                    str1 = new PresentValue(new OverrideSourceImpl(arrayMap));
                                }
                                catch (IOException e2) {
                                    // An I/O failure is rethrown unchecked, and because the cache
                                    // is then left unset, the next call tries again.
                                    throw new RuntimeException(e2);
                                }
                            }
                            else {
                                str1 = AbsentValue.INSTANCE;
                            }
                            absent = str1;
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                    } else {
                        // Non-debug builds cache an absent value, so the build checks run only
                        // once.
                        absent = AbsentValue.INSTANCE;
                    }
                    NodeInvalidator.cache = absent;
                }
            }
            return absent;
    }

    /**
     * Reports whether the current binder caller is an instant app.
     */
    public boolean isCallerInstantApp() {
        String nameForUid;
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = appContext;
        // For a call from this process's own uid, ListFactory.isInstantApp answers for this app.
        if (callingUid == myUid)
            return ListFactory.isInstantApp(context);
        
        // Other callers are resolved to a package name by uid; if instant apps are unsupported or
        // the uid has no name, the result is false.
        if (VersionChecks.supportsInstantApps() && (nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null)
            return context.getPackageManager().isInstantApp(nameForUid);
        
        return false;        
    }

    /**
     * Looks up any package by name, and NameNotFoundException goes to the caller.
     */
    public PackageInfo getPackageInfo2(String packageName, int i) throws PackageManager.NameNotFoundException{
        return appContext.getPackageManager().getPackageInfo(packageName, i);
    }

    /**
     * Builds a map of device details with N/A or unknown placeholders per key. Only the package
     * lookup and the memory query are wrapped in try blocks, so other failures propagate.
     */
    public Map collectDeviceInfo() {
        String joinToString;

        Context context = appContext;
        MutableMapBuilder mutableMapOf = MapUtils.createBuilder();
        Object packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable th) {
            packageInfo = new Failure(th);
        }
        // A failed lookup leaves both appVersion and appVersionCode as unknown.
        PackageInfo packageInfo2 = (PackageInfo) (packageInfo instanceof Failure ? null : packageInfo);
        String str = packageInfo2 != null ? packageInfo2.versionName : null;
        if (str == null) {
            str = "unknown";
        }
        mutableMapOf.put("appVersion", str);
        Long longVersionCode = null;
        if (packageInfo2 != null) {
            // The same API 28 split as in describeDevice: the long code where available, otherwise
            // the int field.
            if (Build.VERSION.SDK_INT >= 28) {
                longVersionCode = Long.valueOf(packageInfo2.getLongVersionCode());
            } else {
                longVersionCode = Long.valueOf(packageInfo2.versionCode);
            }
        }
        String longVersionCode2 = longVersionCode != null ? longVersionCode.toString() : null;
        if (longVersionCode2 == null) {
            longVersionCode2 = "unknown";
        }
        mutableMapOf.put("appVersionCode", longVersionCode2);

        str = Build.MANUFACTURER;
        if (StringUtils.isNullOrEmpty(str)) {
            str = "N/A";
        }
        mutableMapOf.put("manufacturer", str);

        str = Build.MODEL;
        if (StringUtils.isNullOrEmpty(str)) {
            str = "N/A";
        }
        mutableMapOf.put("model", str);

        str = Build.VERSION.RELEASE;
        if (str == null) {
            str = "N/A";
        }
        mutableMapOf.put("androidVersion", str);

        str = String.valueOf(Build.VERSION.SDK_INT);
        mutableMapOf.put("androidApi", str);

        // On API 31 and later, the SoC is the non-blank manufacturer and model parts; if that join
        // is empty, Build.HARDWARE is used with no N/A fallback.
        if (Build.VERSION.SDK_INT >= 31) {
            // keep only the non-blank parts of SoC manufacturer and model
            Iterable socParts = ListFactory.asList(new String[] {Build.SOC_MANUFACTURER, Build.SOC_MODEL});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : socParts) {
                if (!StringUtils.isNullOrEmpty((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            joinToString = CollectionUtils.joinToString(nonBlankParts, " ", null, null, null, 62);
            if (StringUtils.isNullOrEmpty(joinToString)) {
                joinToString = Build.HARDWARE;
            }
        } else {
            // Before API 31, the hardware name stands in for the SoC, and an empty one becomes
            // N/A.
            str = Build.HARDWARE;
            joinToString = StringUtils.isNullOrEmpty(str) ? "N/A" : str;
        }
        mutableMapOf.put("soc", joinToString);

        String[] supportedABIs = Build.SUPPORTED_ABIS;
        boolean v2 = supportedABIs.length == 0;
        joinToString = null;
        if(!v2)
            joinToString = supportedABIs[0];
        // A null or empty first ABI, or an empty ABI array, all end as N/A.
        if(joinToString==null)
            joinToString = "";    
        if(StringUtils.isNullOrEmpty(joinToString))
            joinToString = "N/A";  
        mutableMapOf.put("cpuAbi", joinToString);

        mutableMapOf.put("cpuCores", String.valueOf(Runtime.getRuntime().availableProcessors()));
        mutableMapOf.put("microphonePresent", String.valueOf(context.getPackageManager().hasSystemFeature("android.hardware.microphone")));
        // A check result of 0 is PackageManager.PERMISSION_GRANTED, so the value is true only when
        // audio recording is granted.
        mutableMapOf.put("microphonePermission", String.valueOf(ResultUtils.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0));

        Configuration configuration = context.getResources().getConfiguration(); //screen info 1
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics(); //screen info 2
        mutableMapOf.put("screenWidthDp", String.valueOf(configuration.screenWidthDp));
        mutableMapOf.put("screenHeightDp", String.valueOf(configuration.screenHeightDp));
        mutableMapOf.put("densityDpi", String.valueOf(displayMetrics.densityDpi));
        Object castFontScale = configuration.fontScale;
        // Locale.ROOT keeps a dot as the decimal separator: a font scale of 1.15 becomes "1.15"
        // and 1.0 becomes "1.00".
        mutableMapOf.put("fontScale", String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{castFontScale}, 1)));
        // 2 is Configuration.ORIENTATION_LANDSCAPE; every other value, including undefined, is
        // reported as portrait.
        mutableMapOf.put("orientation", configuration.orientation == 2 ? "landscape" : "portrait");

        ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
        Object memoryInfo;
        try {
            Object systemService = context.getSystemService("activity");
            ((ActivityManager) systemService).getMemoryInfo(memoryInfo2);
            memoryInfo = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            memoryInfo = new Failure(th);
        }
        // The memory keys are added only when getMemoryInfo did not throw; otherwise the map lacks
        // them entirely.
        if (!(memoryInfo instanceof Failure)) {
            Object systemService2 = context.getSystemService("activity");
            // getMemoryClass already returns the per-app heap limit in MiB, so no division is
            // needed.
            mutableMapOf.put("memoryClassMiB", String.valueOf(((ActivityManager) systemService2).getMemoryClass()));
            // Byte counts are divided by 1048576 and truncated to whole MiB.
            mutableMapOf.put("totalMemoryMiB", String.valueOf(memoryInfo2.totalMem / 1048576));
            mutableMapOf.put("availableMemoryMiB", String.valueOf(memoryInfo2.availMem / 1048576));
            mutableMapOf.put("lowMemory", String.valueOf(memoryInfo2.lowMemory));
        }
        return MapUtils.buildOrEmpty(mutableMapOf);
    }

    /**
     * Passes the application context to Checks.checkNotNull before storing it.
     */
    public DeviceInfoProvider(Service service) {
        Context applicationContext = service.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }

    /**
     * Keeps the given context as is; the int is unused and no application context is taken.
     */
    public DeviceInfoProvider(Context context, int i) {
        this.appContext = context;
    }
}

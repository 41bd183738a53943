package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An R8-merged class with several roles. As the app's own, it is what the installer asks of the device: the kind of network now available, and the directories
 * where earlier versions of the app kept a resource's files (files/models/<id> and the external
 * files directory's models/<id>). As library code (kind 18), it is the SaveableStateRegistry.Entry
 * of a registered provider (map, key, provider), and kind 19 Compose's SnapshotThreadLocal.
 */
public final class LegacyFileSource {
    public final Context context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    // The counter TaskRunner kind 14 reads.
    public Object counter;

    public LegacyFileSource(Context context) {
        this.context = context;
        this.first = null;
        this.second = null;
        this.third = null;
        this.kind = 0;
    }

    // Kind 19: Compose's SnapshotThreadLocal, one value per thread.
    private final ThreadLocal<Object> local = new ThreadLocal<>();

    public LegacyFileSource(byte kind) {
        this(null, null, null, kind);
    }

    public Object get() {
        return local.get();
    }

    public void set(Object value) {
        local.set(value);
    }

    public LegacyFileSource(Object first, Object second, Object third, byte kind) {
        this.context = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public final NetworkType queryNetworkType(String who) {
        ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null || connectivity.getActiveNetwork() == null) {
            return NetworkType.UNAVAILABLE;
        }
        return CallbackHolder.classify(connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()));
    }

    public final List<File> legacyDirectories(ModelResource resource) {
        List<File> directories = new ArrayList<>();
        directories.add(new File(new File(this.context.getFilesDir(), "models"), resource.id));
        File external = this.context.getExternalFilesDir(null);
        if (external != null) {
            directories.add(new File(new File(external, "models"), resource.id));
        }
        return directories;
    }

    // The diagnostics attachment writer (DiagnosticsSnapshotTask kind 3): the directory that holds
    // diagnostics-attachments/, the log files to put in the archive, and the clock naming it.
    public Object directory;
    public Object logProvider;
    public Object clock;

    public LegacyFileSource(java.io.File directory, LogListProvider logProvider, Callback clock) {
        this((Context) null);
        this.directory = directory;
        this.logProvider = logProvider;
        this.clock = clock;
    }
}

package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the installer asks of the device: the kind of network now available, and the directories
 * where earlier versions of the app kept a resource's files (files/models/<id> and the external
 * files directory's models/<id>).
 */
public final class LegacyFileSource {
    public final Context context;

    public LegacyFileSource(Context context) {
        this.context = context;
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
}

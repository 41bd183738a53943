package unnamed;

import android.content.Context;
import java.io.File;

/** What live runs need from the app: its context and the offline model store (models/ under no-backup files). */
public final class LiveSessionResources {
    public final Context context;
    public final ModelStore store;

    public LiveSessionResources(Context context) {
        this.context = context.getApplicationContext();
        this.store = new ModelStore(new File(this.context.getNoBackupFilesDir(), "models"));
    }
}

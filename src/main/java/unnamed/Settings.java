package unnamed;

import java.io.File;

/**
 * Store housekeeping the installer runs before each check: release() removes the retired
 * Parakeet Int8 install, which the Q4 model replaced.
 */
public final class Settings {
    public static final String RETIRED_PARAKEET_INT8_ID = "parakeet.tdt.0.6b.v3.int8";

    public final ModelStore store;

    public Settings(ModelStore store) {
        this.store = store;
    }

    public final void release() {
        deleteTree(this.store.installLocation(RETIRED_PARAKEET_INT8_ID));
        deleteTree(this.store.stagingDirectory(RETIRED_PARAKEET_INT8_ID));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("Could not remove retired model file");
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The result of a model check for one language configuration: every required resource with its
 * state, the resources still to install (names), their download size, and the required resources
 * whose files were found in a legacy location.
 */
public final class ModelState {
    public final List<ModelEntry> files;
    public final List<ModelResource> names;
    public final Long totalBytes;
    public final List<ModelResource> legacyModels;

    public ModelState(List<ModelEntry> files, List<ModelResource> legacyModels) {
        this.files = files;
        this.legacyModels = legacyModels;
        ArrayList<ModelResource> missing = new ArrayList<>();
        long bytes = 0;
        for (ModelEntry entry : files) {
            if (entry.status == CheckFailure.MISSING) {
                missing.add(entry.model);
                for (Object file : entry.model.files) {
                    bytes += ((ModelFile) file).size;
                }
            }
        }
        this.names = Collections.unmodifiableList(missing);
        this.totalBytes = bytes;
    }

    public final boolean isComplete() {
        for (ModelEntry entry : this.files) {
            if (entry.status != CheckFailure.READY) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ModelState(files=" + files + ", totalBytes=" + totalBytes + ")";
    }
}

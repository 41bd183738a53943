package unnamed;

import java.io.File;

/**
 * An installed resource whose files all verified: its id and install directory.
 */
public final class ExistingResource {
    public final String id;
    public final File directory;

    public ExistingResource(String id, File directory) {
        this.id = id;
        this.directory = directory;
    }

    public final File file(String name) {
        return new File(this.directory, name);
    }
}

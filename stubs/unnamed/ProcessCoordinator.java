package unnamed;

/** Stand-in for DataStore's SingleProcessCoordinator: coordinates one file's readers and writers within this process, keyed by its path. */
public final class ProcessCoordinator {
    public final String filePath;

    public ProcessCoordinator(String filePath) {
        this.filePath = filePath;
    }
}

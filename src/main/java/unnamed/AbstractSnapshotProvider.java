package unnamed;

public abstract class AbstractSnapshotProvider implements SnapshotSource {

    /**
     * Each subclass supplies the snapshot; nothing is cached here.
     */
    public abstract LinkStyle getSnapshot();
}

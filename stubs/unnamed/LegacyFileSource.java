package unnamed;

/** Stand-in for an R8-merged class (LegacyFileSource); tag 19 is Compose's SnapshotThreadLocal: one value per thread. */
public final class LegacyFileSource {
    public final byte tag;
    private final ThreadLocal<Object> local = new ThreadLocal<>();

    public LegacyFileSource(byte tag) {
        this.tag = tag;
    }

    public Object get() {
        return local.get();
    }

    public void set(Object value) {
        local.set(value);
    }
}

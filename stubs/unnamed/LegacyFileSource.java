package unnamed;

// Stand-in for an R8-merged library class with several roles told apart by kind (renamed); kind 18 is the
// SaveableStateRegistry.Entry of a registered provider (map, key, provider), kind 19 Compose's
// SnapshotThreadLocal (one value per thread, get/set).
public final class LegacyFileSource {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    private final ThreadLocal<Object> local = new ThreadLocal<>();

    public LegacyFileSource(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public LegacyFileSource(byte kind) {
        this(null, null, null, kind);
    }

    public Object get() {
        return local.get();
    }

    public void set(Object value) {
        local.set(value);
    }
}

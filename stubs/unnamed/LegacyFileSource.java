package unnamed;

// Stand-in for an R8-merged library class with several roles told apart by kind (renamed); kind 18 is the
// SaveableStateRegistry.Entry of a registered provider (map, key, provider).
public final class LegacyFileSource {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public LegacyFileSource(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}

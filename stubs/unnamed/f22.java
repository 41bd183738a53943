package unnamed;

/** Stand-in for Compose's snapshotFlow (obfuscated f22): the block whose value it emits. */
public final class f22 {
    public final ca block;
    public final Object second;

    public f22(ca block, Object second) {
        this.block = block;
        this.second = second;
    }
}

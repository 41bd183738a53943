package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.Saver as R8 merged it (SpacingSpec): its save and restore steps. */
public final class SpacingSpec {
    public final Object save;
    public final Object restore;
    public final byte tag;

    public SpacingSpec(Object save, Object restore, byte tag) {
        this.save = save;
        this.restore = restore;
        this.tag = tag;
    }
}

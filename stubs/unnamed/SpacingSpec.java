package unnamed;

/**
 * Stand-in for Compose's Saver(save, restore) (merged class, tag 6): how a value is saved to a
 * list and restored from it.
 */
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

package unnamed;

/** Stand-in for the restore lambda of SaveableStateHolderImpl.Saver (R8 tag 3); callers only construct it. */
public final class RestoreFunction {
    public final byte tag;

    public RestoreFunction(byte tag) {
        this.tag = tag;
    }
}

package unnamed;

/** Stand-in for the save lambda of SaveableStateHolderImpl.Saver (R8 tag 18); callers only construct it. */
public final class SaveFunction {
    public final byte tag;

    public SaveFunction(byte tag) {
        this.tag = tag;
    }
}

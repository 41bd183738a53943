package unnamed;

/** Stand-in for an R8-merged Compose lambda class (a listSaver's restore step); callers only construct it. */
public final class IntegerScale {
    public final byte tag;

    public IntegerScale(byte tag) {
        this.tag = tag;
    }
}

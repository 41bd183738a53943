package unnamed;

/** Stand-in for an R8-merged Compose lambda class (a listSaver's save step); callers only construct it. */
public final class TextMetricsSource {
    public final byte tag;

    public TextMetricsSource(byte tag) {
        this.tag = tag;
    }
}

package unnamed;

/** Stand-in for the R8-merged adapter lambda listSaver wraps around its save step; callers only construct it. */
public final class MetricsAdapter {
    public final TextMetricsSource source;
    public final byte tag;

    public MetricsAdapter(TextMetricsSource source, byte tag) {
        this.source = source;
        this.tag = tag;
    }
}

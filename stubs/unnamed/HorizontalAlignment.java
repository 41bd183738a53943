package unnamed;

// Stand-in for Compose PaddingValues resolved to pixels (renamed): left and right padding by layout direction.
public final class HorizontalAlignment {
    public final int start;
    public final int end;

    public HorizontalAlignment(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int leadingOffset(MeasureContext scope, hn0 direction) {
        return direction == hn0.Ltr ? start : end;
    }

    public int trailingOffset(MeasureContext scope, hn0 direction) {
        return direction == hn0.Ltr ? end : start;
    }
}

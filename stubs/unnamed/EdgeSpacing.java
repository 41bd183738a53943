package unnamed;

/**
 * Stand-in for Compose's PaddingValues: the space on each side, in dp.
 */
public final class EdgeSpacing {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgeSpacing(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

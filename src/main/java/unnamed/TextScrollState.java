/*
 * Tracks a scroll offset, its upper limit and the viewport size for scrollable text along one
 * orientation. Each updateScroll call receives a target rectangle; if that rectangle moved, the
 * offset shifts just far enough to show it. The offset is then clamped into 0 to contentSize minus
 * viewportSize.
 */
package unnamed;

public final class TextScrollState {
    public static final SpacingSpec DEFAULT_MEASURER;
    public long lastSize;
    public final ParcelableMutableFloatState maxScroll;
    public Rect2 lastBounds;
    public final ParcelableMutableFloatState scrollPosition;
    public final TextMeasurer textMeasurer;
    public final IntStateHolder visibleLines;

    static {
        TextMetricsSource textMetricsSource = new TextMetricsSource((byte) 28);
        IntegerScale integerScale = new IntegerScale((byte) 1);
        MetricsAdapter metricsAdapter = new MetricsAdapter(textMetricsSource, (byte) 6);
        MiscUtils.checkFunctionArity(1, integerScale);
        DEFAULT_MEASURER = new SpacingSpec(metricsAdapter, integerScale, (byte) 6);
    }

    public TextScrollState(Orientation orientation, float f) {
        this.scrollPosition = new ParcelableMutableFloatState(f);
        this.maxScroll = new ParcelableMutableFloatState(0.0f);
        this.visibleLines = new IntStateHolder(0);
        this.lastBounds = Rect2.ZERO;
        this.lastSize = SizeConstants.UNSPECIFIED;
        this.textMeasurer = new TextMeasurer(orientation, MutationPolicies.DEFAULT);
    }

    public final void updateScroll(Orientation orientation, Rect2 rect2, int viewportSize, int contentSize) {
        // The upper scroll limit is the amount by which the content exceeds the viewport.
        float f = (float) (contentSize - viewportSize);
        this.maxScroll.setFloat(f);
        float f2 = rect2.left;
        float f3 = rect2.top;
        Rect2 rect22 = this.lastBounds;
        // Only a change in the rectangle's left or top edge causes scrolling; a resize that keeps
        // the same origin does not.
        if (f2 != rect22.left || f3 != rect22.top) {
            boolean z = orientation == Orientation.Vertical;
            float f5 = z ? f3 : f2;
            float f6 = z ? rect2.bottom : rect2.right;
            float float0 = this.scrollPosition.getFloat();
            float viewport = viewportSize;
            float visibleEnd = float0 + viewport;
            // scroll just enough to bring the bounds into the viewport
            float f8 = (f6 > visibleEnd || (f5 < float0 && f6 - f5 > viewport)) ? f6 - visibleEnd : (f5 >= float0 || f6 - f5 > viewport) ? 0.0f : f5 - float0;
            this.scrollPosition.setFloat(this.scrollPosition.getFloat() + f8);
            this.lastBounds = rect2;
        }
        this.scrollPosition.setFloat(kotlin.ranges.RangesKt.coerceIn(this.scrollPosition.getFloat(), 0.0f, f));
        // visibleLines stores the viewport size passed in, not a count of lines.
        this.visibleLines.setInt(viewportSize);
    }
}

package unnamed;

// Stand-in for androidx.compose.ui.layout.MeasureScope (renamed): the layout direction of the measure pass.
public final class MeasureContext {
    public final hn0 layoutDirection;

    public MeasureContext(hn0 layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public hn0 getLayoutDirection() {
        return layoutDirection;
    }
}

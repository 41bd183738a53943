package unnamed;

// Stand-in for androidx.compose.ui.layout.MeasureScope (renamed): the layout direction of the measure pass.
public final class MeasureContext {
    public final LayoutDirection layoutDirection;

    public MeasureContext(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}

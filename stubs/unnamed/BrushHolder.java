package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Brush: passed through to drawing, which this build does not do. */
public final class BrushHolder {
}

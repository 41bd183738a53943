package unnamed;

// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (renamed); only passed on.
public final class MeasureScope {
}

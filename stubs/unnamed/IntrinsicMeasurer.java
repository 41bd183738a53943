package unnamed;

// Stand-in for androidx.compose.ui.layout.IntrinsicMeasurable (renamed).
public interface IntrinsicMeasurer {
    int minIntrinsicWidth(MeasureDensity density);

    int minIntrinsicHeight(MeasureDensity density);

    int maxIntrinsicWidth(MeasureScope scope, MeasureConstraints constraints);

    int maxIntrinsicHeight(MeasureScope scope, MeasureConstraints constraints);
}

package unnamed;

/** Stand-in for Material 3's LinearProgressIndicator(progress, ...): only drawn, which this build does not do. */
public final class SearchIconHelper {
    private SearchIconHelper() {
    }

    public static void progressBar(rb0 progress, UiModifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
    }
}

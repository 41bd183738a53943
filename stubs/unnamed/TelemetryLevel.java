package unnamed;

import java.util.List;

// Stand-in for kotlin.collections.CollectionsKt.joinToString with its defaults (", " between items).
public final class TelemetryLevel {
    private TelemetryLevel() {
    }

    public static String fromList(List items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            // Unlike joinToString, empty leading items lose separators.
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(item);
        }
        return text.toString();
    }
}

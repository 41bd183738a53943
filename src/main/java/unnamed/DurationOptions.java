package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The speech settings' duration choices: the longest continuous segment (shown in whole
 * seconds) and the end-of-sentence pause (shown in ms). Each holds every model type's defaults
 * (ModelTypeRegistry), so the dropdowns find them.
 */
public final class DurationOptions {
    public static final List<Long> SEGMENT_DURATIONS_MS = Arrays.asList(5000L, 8000L, 10000L, 12000L, 15000L, 20000L, 30000L);
    public static final List<Long> SENTENCE_PAUSES_MS = Arrays.asList(300L, 500L, 600L, 800L, 1000L, 1200L, 1500L);

    private DurationOptions() {
    }
}

package unnamed;

import java.util.Arrays;
import java.util.List;

/** The no-speech stop choices in seconds; 0 is "Never", 15 the stored default of silence_timeout_seconds. */
public final class SilenceOptions {
    public static final List<Integer> SECONDS = Arrays.asList(0, 5, 10, 15, 30, 60);

    private SilenceOptions() {
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Play Core's review error table: the message and the ReviewErrorCode anchor for each code.
public final class ReviewErrors {
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> links = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        links.put(-1, "PLAY_STORE_NOT_FOUND");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        links.put(-100, "INTERNAL_ERROR");
    }
}

package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * Stand-in for Compose's BlendModeColorFilterHelper (API 29+): makes the platform filter.
 */
public final class PlatformApis {
    private PlatformApis() {
    }

    /** The helper object's initialisation; the stand-in has nothing to set up. */
    public static void prepare() {
    }

    public static ColorFilter blendModeColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}

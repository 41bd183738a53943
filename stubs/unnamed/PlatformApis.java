package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

// Stand-in for Compose's API 29 helper (renamed): builds the platform BlendModeColorFilter.
public final class PlatformApis {
    private PlatformApis() {
    }

    // The real helper only makes sure its class is loaded; there is nothing to prepare here.
    public static void prepare() {
    }

    public static BlendModeColorFilter blendModeColorFilter(int argb, BlendMode mode) {
        return new BlendModeColorFilter(argb, mode);
    }
}

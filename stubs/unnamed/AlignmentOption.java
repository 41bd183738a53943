package unnamed;

import android.view.View;

/** Stand-in for androidx.compose.foundation.PlatformMagnifierFactory: whether zoom can change in place, and making a magnifier. */
public interface AlignmentOption {
    boolean isActive();

    Object create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled,
            Density density, float zoom);
}

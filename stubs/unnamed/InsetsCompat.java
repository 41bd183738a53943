package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat: the platform insets it wraps. */
public final class InsetsCompat {
    public final WindowInsets platformInsets;

    public InsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public static InsetsCompat toInsetsCompat(WindowInsets insets, View view) {
        return new InsetsCompat(insets);
    }
}

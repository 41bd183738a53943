package unnamed;

import android.view.WindowInsets;

/** Stand-in for WindowInsetsCompat's platform-backed Impl (API 20-29 parts): the wrapped platform insets. */
public class InsetsWrapper {
    public final InsetsCompat host;
    public final WindowInsets mPlatformInsets;

    public InsetsWrapper(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.mPlatformInsets = platformInsets;
    }

    /**
     * These three give Insets.NONE here, where androidx's pre-API-29 impl returns the system
     * window insets.
     */
    public Insets getMandatorySystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return InsetsCompat.toInsetsCompat(mPlatformInsets.inset(left, top, right, bottom), null);
    }

    public void setStableInsets(Insets stableInsets) {
    }
}

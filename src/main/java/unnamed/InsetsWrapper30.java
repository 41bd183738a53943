/*
 * Wraps a platform WindowInsets and converts its system-gesture, mandatory-gesture and
 * tappable-element insets into the project's Insets type, computing each one only when first
 * requested and caching it in a public field.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsWrapper30 extends InsetsWrapper {
    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public InsetsWrapper30(InsetsCompat insetsCompat,
            WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        // A null field means the value has not been computed yet, so each getter converts once and
        // then keeps returning the same cached object.
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets =
                    Insets.toCompatInsets(mPlatformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.toCompatInsets(mPlatformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets.toCompatInsets(mPlatformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // Builds a new InsetsCompat from the platform's inset result with null as the second
        // argument, so none of this wrapper's cached values carry over.
        return InsetsCompat.toInsetsCompat(mPlatformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
    }
}

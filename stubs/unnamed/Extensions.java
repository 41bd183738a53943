package unnamed;

import android.graphics.Rect;

/** Stand-in for merged Kotlin/Compose extensions: IntRect.toAndroidRect and CoroutineContext.isActive. */
public final class Extensions {
    private Extensions() {
    }

    public static Rect toAndroidRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}

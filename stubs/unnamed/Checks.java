package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Outline (R8 merged it into Checks): an outline's bounds; and the merged static helpers called through the same name (GMS Preconditions). */
public abstract class Checks {
    public abstract Rect2 getRect();

    // GMS Preconditions.checkNotNull: the reference itself, or a NullPointerException.
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    // GMS Preconditions.checkNotEmpty: the string itself, or an IllegalArgumentException with the message.
    public static String checkNotEmpty(String string, Object errorMessage) {
        if (android.text.TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    // kotlinx.coroutines' CoroutineContext.cancel(cause): cancels the context's Job, if it has one.
    public static void cancelJob(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
    public Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    // Compose's SideEffect(effect): the stand-in composer applies at once, so the effect runs now.
    public static void install(Thunk effect, Composer composer) {
        effect.invoke();
    }
}

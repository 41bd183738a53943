package unnamed;

/** Stand-in for R8-merged static helpers (obfuscated iw): GMS Preconditions.checkNotNull (v), kotlin.io readText (f0), kotlinx Job of a context (Q). */
public final class iw {
    private iw() {
    }

    public static void v(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static String f0(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static pl0 Q(kotlin.coroutines.CoroutineContext context) {
        return new pl0(kotlinx.coroutines.JobKt.getJob(context));
    }
}

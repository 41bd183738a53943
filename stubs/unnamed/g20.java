package unnamed;

/** Stand-in for an obfuscated Compose scroll/fling suspend function (g20.f); no frames are animated here, so it completes at once. */
public final class g20 {
    private g20() {
    }

    public static Object f(Object scope, long velocity, int flags, Object spec, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

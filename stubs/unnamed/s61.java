package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for the obfuscated value SuspendFlagCoroutine passes through its body: b.m is the flag
// set once the body has returned.
public final class s61 {
    public final Flags b = new Flags();

    public static final class Flags {
        public final Object m = new AtomicBoolean();
    }
}

package unnamed;

import java.util.List;

/** Stand-in for Compose's Snapshot globals (obfuscated w12): a the empty observer, b advances, c the lock, h the apply observers. */
public final class w12 {
    public static final Object a = new Object();
    public static final Object c = new Object();
    public static List h = z40.l;

    private w12() {
    }

    public static void b(Object observer) {
    }
}

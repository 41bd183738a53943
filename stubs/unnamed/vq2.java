package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for R8's merged statics: a holder of a value, and Android trace sections. */
public final class vq2 {
    private vq2() {
    }

    public static Object a(Object initial) {
        return new AtomicReference(initial);
    }

    public static void W(int index, String section) {
        android.os.Trace.beginSection(section);
        android.os.Trace.endSection();
    }
}

/*
 * Converts Compose blend-mode numbers to Android's BlendMode and PorterDuff.Mode, using SrcOver
 * for any number outside each mapping.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;

// Stand-in for obfuscated Compose BlendMode converters (vq2): T to android BlendMode, U to PorterDuff.Mode.
public final class vq2 {
    private vq2() {
    }

    // Compose numbers its blend modes in android.graphics.BlendMode's order; others fall back to SrcOver.
    public static BlendMode T(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER;
    }

    public static PorterDuff.Mode U(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    public static Object a(Object initial) {
        return new AtomicReference(initial);
    }

    public static void W(int index, String section) {
        android.os.Trace.beginSection(section);
        android.os.Trace.endSection();
    }
}

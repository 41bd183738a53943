/*
 * Wraps a platform ColorFilter built from a packed long color and an int blend mode. It keeps both
 * inputs so that equality, hashing and the text form depend on them and not on the filter object.
 * Below API 29 the filter is a PorterDuffColorFilter; from API 29 it is built through
 * PlatformApis.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilterHolder {
    public final ColorFilter colorFilter;

    public final long color;

    public final int blendMode;

    public BlendModeColorFilterHolder(int blendMode, long color) {
        ColorFilter blendModeColorFilter;

        // BlendModeColorFilter exists only from API 29, so older devices get a PorterDuff filter,
        // with the mode mapped by vq2.U instead of vq2.T.
        if (Build.VERSION.SDK_INT < 29) {
            blendModeColorFilter = new PorterDuffColorFilter(tk0.U(color), vq2.U(blendMode));
        } else {
            // PlatformApis.prepare() is called on every construction, before the factory call on
            // the next line.
            PlatformApis.prepare();

            blendModeColorFilter = PlatformApis.blendModeColorFilter(tk0.U(color), vq2.T(blendMode));
        }

        this.colorFilter = blendModeColorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof BlendModeColorFilterHolder)) return false;

        BlendModeColorFilterHolder bmf = (BlendModeColorFilterHolder) other;

        long colorA = this.color;
        long colorB = bmf.color;

        int ignored = gn.h;
        // Colors are compared through jh2.a rather than ==, and the blend mode is compared only
        // after the colors match.
        if (!jh2.a(colorA, colorB)) return false;

        return this.blendMode == bmf.blendMode;
    }

    @Override
    public final int hashCode() {
        int ignored = gn.h;
        // The hash uses the same two fields that equals compares, combined with the usual factor
        // of 31.
        return (Long.hashCode(this.color) * 31) + Integer.hashCode(this.blendMode);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("BlendModeColorFilter(color=");

        long colorVal = this.color;
        HashUtils.appendColor(colorVal, sb2, ", blendMode=");

        sb2.append((Object) nn2.E(this.blendMode));
        sb2.append(')');

        return sb2.toString();
    }
}

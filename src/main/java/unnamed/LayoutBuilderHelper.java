/*
 * Makes a StaticLayout builder measure line width without using glyph bounds.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LayoutBuilderHelper {

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}

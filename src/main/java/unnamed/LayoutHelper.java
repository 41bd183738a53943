/*
 * Enables line spacing from fallback fonts on a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LayoutHelper {

    public static void setFallbackLineSpacing(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}

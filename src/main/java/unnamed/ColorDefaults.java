/*
 * Fixes DEFAULT_INDEX at zero and runs a color helper and a padding helper when the class loads.
 */
package unnamed;

public abstract class ColorDefaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ColorUtils.color(4284900966L);
        ModifierHelper.padding(0.0f, 3);
    }

}

/*
 * Builds a lookup table once, at class load, that maps the first three ActionType ordinals to the
 * case numbers 1, 2 and 3.
 */
package unnamed;

public abstract class ActionSwitchMap {
    // Maps ActionType ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$ActionType;

    static {
        // The table has one slot per ActionType value, and slots past index 2 stay 0.
        int[] ordinals = new int[ActionType.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ActionType = ordinals;
    }
}

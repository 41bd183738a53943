package unnamed;

// Maps ModeKind ordinals to the case labels of a switch over it
public abstract class ReSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] iArr = new int[ModeKind.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeKind = iArr;
    }
}

package unnamed;

/**
 * Stand-in for Material 3's ButtonDefaults: the filled button's shape and its colors from the
 * scheme (primary container, onPrimary content; disabled ones onSurface at 12% and 38%).
 */
public final class ButtonColorDefaults {
    public static final CornerShape defaultShape = new CornerShape();

    private ButtonColorDefaults() {
    }

    public static ButtonColorSet colors(StorageInfo scheme) {
        return new ButtonColorSet(scheme.primary, scheme.onPrimary, Constants.withAlpha(0.12F, scheme.onSurface), Constants.withAlpha(0.38F, scheme.onSurface));
    }
}

package unnamed;

/**
 * Stand-in for Material 3's LocalTypography: where the theme provides none, the baseline type scale.
 */
public final class TypographyLocal {
    public static final LocalKey key = new LocalKey(() -> new TypeScale(TextStyles.presetStyle13));

    private TypographyLocal() {
    }
}

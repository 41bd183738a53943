package unnamed;

/** Stand-in for Material 3's LocalTypography; where the theme provides none, the baseline type scale. */
public final class TextFieldDefaults2 {
    public static final LocalKey localStyles = new LocalKey(() -> new Typography(TextStyles.presetStyle2));

    private TextFieldDefaults2() {
    }
}

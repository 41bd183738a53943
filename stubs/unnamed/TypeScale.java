package unnamed;

/**
 * Stand-in for Material 3's Typography: the title style (titleLarge) the screen reads.
 */
public final class TypeScale {
    public final dd2 titleStyle;

    public TypeScale(dd2 titleStyle) {
        this.titleStyle = titleStyle;
    }
}

package unnamed;

// Stand-in for the theme's default content color value (renamed): color is the packed color.
public final class ThemeDefaultColor {
    public final long color;

    public ThemeDefaultColor(long color) {
        this.color = color;
    }
}

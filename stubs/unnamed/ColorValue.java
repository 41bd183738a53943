package unnamed;

// Stand-in for a boxed androidx.compose.ui.graphics.Color (renamed): value is the packed color.
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}

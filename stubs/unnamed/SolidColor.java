package unnamed;

/** Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one packed color. */
public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}

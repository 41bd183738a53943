package unnamed;

// Stand-in for androidx.compose.ui.graphics.Outline: its bounds (packed size).
public final class Outline {
    public final long size;

    public Outline(long size) {
        this.size = size;
    }
}

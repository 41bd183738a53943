package unnamed;

// Stand-in for androidx.compose.ui.layout.Placeable (renamed): its measured size and where it was placed.
public final class TaskStep {
    public int width;
    public int height;
    public int x;
    public int y;

    public TaskStep(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Outline (R8 merged it into Checks): an outline's bounds. */
public abstract class Checks {
    public abstract Rect2 getRect();
}

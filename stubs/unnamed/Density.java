package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density: turns dp into pixels. */
public interface Density {
    float toPx(float dp);
}

package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density: turns dp into pixels. */
public interface Density {
    float toPx(float dp);

    /** Pixels back to dp. */
    default float toDp(int px) {
        return px / toPx(1.0F);
    }
}

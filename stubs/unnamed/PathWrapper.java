package unnamed;

// Stand-in for androidx.compose.ui.graphics.Path (AndroidPath) wrapping android.graphics.Path.
public final class PathWrapper {
    public final android.graphics.Path path = new android.graphics.Path();
}

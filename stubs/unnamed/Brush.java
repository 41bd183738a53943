package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Brush: SolidColor or a ShaderBrush. */
public abstract class Brush {
}

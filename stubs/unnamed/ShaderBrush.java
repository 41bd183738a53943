package unnamed;

/** Stand-in for androidx.compose.ui.graphics.ShaderBrush: a brush that paints with a shader. */
public abstract class ShaderBrush extends Brush {
}

package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle: Fill or Stroke. */
public abstract class DrawStyle {
}

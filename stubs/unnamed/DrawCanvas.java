package unnamed;

// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: a draw scope that can draw
// the node's own content first.
public interface DrawCanvas extends DrawScope {
    void drawContent();
}

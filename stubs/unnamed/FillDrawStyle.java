package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.Fill (the fill DrawStyle object). */
public final class FillDrawStyle extends DrawStyle {
    public static final FillDrawStyle INSTANCE = new FillDrawStyle();

    private FillDrawStyle() {
    }
}

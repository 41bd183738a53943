package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.Fill (the FillStyle.INSTANCE of some callers; FillStyle is a first-commit enum). */
public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
    }
}

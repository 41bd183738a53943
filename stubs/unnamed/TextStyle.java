package unnamed;

// Stand-in for androidx.compose.ui.text.TextStyle (renamed); only passed on here.
public final class TextStyle {
}

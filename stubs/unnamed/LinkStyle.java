package unnamed;

// Stand-in for androidx.compose.ui.text.TextLinkStyles (renamed); callers only hold and compare it.
public final class LinkStyle {
}

package unnamed;

// Stand-in for Compose's text context-menu item kinds.
public enum MenuItemKind {
    Autofill
}

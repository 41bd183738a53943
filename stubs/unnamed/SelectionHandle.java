package unnamed;

/** Stand-in for Compose's Handle enum. */
public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}

package unnamed;

/** Stand-in for the item type TextRange.copy takes (an AnnotatedString range's annotation); callers only pass it. */
public final class Item {
}

package unnamed;

/** Stand-in for the clipboard target the copy path hands the selected text and its range to (renamed ClipboardSource), a suspend call. */
public interface ClipboardSource {
    Object submit(String text, long range, Object continuation);
}

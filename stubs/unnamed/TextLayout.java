package unnamed;

/** Stand-in for Compose's TextLayoutResult as TaskRunner kind 24 reads it. */
public final class TextLayout {
    public Paragraphs paragraphs;

    public float getLineLeft(int line) {
        return 0f;
    }

    public float getLineRight(int line) {
        return 0f;
    }
}

package unnamed;

/** Stand-in for Compose's MultiParagraph line lookups. */
public interface Paragraphs {
    int getLineForOffset(int offset);

    float getLineTop(int line);

    float getLineBottom(int line);
}

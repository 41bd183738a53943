package unnamed;

/**
 * Stand-in for Compose's OffsetMapping between a field's text and the text it shows.
 */
public interface ColorSet {
}

package unnamed;

/**
 * The clip a PreviewValue wraps. No file reads anything from it beyond equals and hashCode, so it carries nothing else.
 */
public final class PreviewClip {
}

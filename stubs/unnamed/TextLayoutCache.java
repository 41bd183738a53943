package unnamed;

/** Stand-in for Compose's text layout cache (MultiParagraphLayoutCache) a TextSubstitutionValue keeps; only held. */
public final class TextLayoutCache {
}

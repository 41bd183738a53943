package unnamed;

/**
 * Stand-in for Compose's Composer.Empty sentinel: what rememberedValue returns for a slot that
 * holds nothing yet. The one instance is ComposerDefaults.EMPTY.
 */
public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}

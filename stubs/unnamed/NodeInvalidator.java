package unnamed;

/** Stand-in for GMS Phenotype's hermetic-overrides cache holder. */
public final class NodeInvalidator {
    public static volatile OptionalValue cache;
    private NodeInvalidator() {
    }

    public static void invalidate(ModifierNode node) {
    }
}

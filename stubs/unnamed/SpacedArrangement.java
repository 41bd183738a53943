package unnamed;

/**
 * Stand-in for Compose's Arrangement.spacedBy(space, alignment): the gap between children, in dp.
 */
public final class SpacedArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}

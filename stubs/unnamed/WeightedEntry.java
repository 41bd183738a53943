package unnamed;

/** Stand-in for a Compose entry compared by weight, highest first (SortKeyComparator). */
public final class WeightedEntry {
    public final float weight;

    public WeightedEntry(float weight) {
        this.weight = weight;
    }
}

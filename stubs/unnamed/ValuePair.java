package unnamed;

/** Stand-in for kotlin.Pair of an index and a flag, as TaskRunner kind 13 builds it. */
public final class ValuePair {
    public final Integer first;
    public final Boolean second;

    public ValuePair(Integer first, Boolean second) {
        this.first = first;
        this.second = second;
    }
}

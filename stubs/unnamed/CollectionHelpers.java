package unnamed;

// Stand-in for the merged collection helpers the code calls through one name (here Guava's Hashing).
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    // Spreads the bits of a hash code so a power-of-two table masks it well (Murmur3 mixing constants).
    public static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    // SetsKt.setOf(one element).
    public static java.util.Set setOf(Object item) {
        return java.util.Collections.singleton(item);
    }
}

package unnamed;

/** Stand-in for Compose's IntStack/MutableIntList: ints in an array that starts at the given capacity. */
public final class GrowableBuffer {
    public int[] values;
    public int size;

    public GrowableBuffer(int capacity) {
        this.values = new int[capacity];
    }
}

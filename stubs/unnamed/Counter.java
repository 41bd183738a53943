package unnamed;

/** Stand-in for R8's merged counter class: an int count read with get(). */
public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }
}

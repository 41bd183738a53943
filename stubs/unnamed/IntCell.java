package unnamed;

/** Stand-in for a Compose int state cell (MutableIntState-like) a layout state keeps. */
public final class IntCell {
    private int value;

    public IntCell(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }
}

package unnamed;

/** Stand-in for a Compose value carrying an int index. */
public final class Indexed {
    public final int value;

    public Indexed(int value) {
        this.value = value;
    }
}

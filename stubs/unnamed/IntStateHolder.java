package unnamed;

/**
 * Stand-in for Compose's mutableIntStateOf.
 */
public final class IntStateHolder {
    private int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    public void setInt(int value) {
        this.value = value;
    }
}

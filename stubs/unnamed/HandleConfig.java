package unnamed;

// Stand-in for the selection handle's size constant (HandleHeight, 25 dp) as SelectionManager reads it.
public final class HandleConfig {
    public final float height;

    public HandleConfig(float height) {
        this.height = height;
    }
}

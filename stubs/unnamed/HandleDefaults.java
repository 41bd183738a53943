package unnamed;

// Stand-in for the selection handle defaults: the handle height, 25 dp.
public final class HandleDefaults {
    public static final HandleConfig config = new HandleConfig(25.0f);

    private HandleDefaults() {
    }
}

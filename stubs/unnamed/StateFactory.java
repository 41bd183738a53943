package unnamed;

// Stand-in for androidx.compose.runtime.SnapshotStateKt (renamed): mutableStateOf.
public final class StateFactory {
    private StateFactory() {
    }

    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}

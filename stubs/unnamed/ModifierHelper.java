package unnamed;

/** Stand-in for R8's merged statics class; here kotlinx.coroutines' MutableStateFlow(initial). */
public final class ModifierHelper {
    private ModifierHelper() {
    }

    public static StateFlow2 newStateFlow(Object initial) {
        return new StateFlow2(initial);
    }
}

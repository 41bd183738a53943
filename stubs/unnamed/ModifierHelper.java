// Stand-in for merged Compose statics (ModifierHelper): create = mutableStateOf.
package unnamed;

public final class ModifierHelper {
    public static <T> StateCell<T> create(T value) {
        return new StateCell<>(value);
    }
}

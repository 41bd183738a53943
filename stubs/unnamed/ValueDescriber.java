package unnamed;

// Stand-in for Compose saveable's error text for a value the registry can't save (renamed).
public final class ValueDescriber {
    private ValueDescriber() {
    }

    public static String describe(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only"
                + " supports types which can be stored inside the Bundle. Please consider implementing a custom Saver"
                + " for this class and pass it to rememberSaveable().";
    }
}

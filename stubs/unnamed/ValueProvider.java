package unnamed;

/** Stand-in for kotlin.jvm.internal.FunctionAdapter under the code's name: the function reference a SAM object stands for. */
public interface ValueProvider {
    // ProvidableLocal's provided values are providers too, but no function reference.
    default ValueHolder asFunctionReference() {
        throw new UnsupportedOperationException();
    }

    // A provider of a current value (the placement offset source of a lazy item).
    default Object get() {
        throw new UnsupportedOperationException();
    }
}

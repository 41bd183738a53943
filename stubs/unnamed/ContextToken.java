package unnamed;

/** Stand-in for the library token that the kind-24 ModelStoreFiles is built with (only passed). */
public final class ContextToken {
}

package unnamed;

/**
 * Companion of LlamaNativeRuntime (its static Companion field).
 */
public final class NativeRuntimeCompanion {
}

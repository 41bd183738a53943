package unnamed;

/**
 * The outcome of importing one legacy model.
 */
public enum ImportStatus {
    IMPORTED,
    ALREADY_INSTALLED,
    NO_COMPATIBLE_SOURCE,
    STORAGE_INSUFFICIENT,
    FAILED
}

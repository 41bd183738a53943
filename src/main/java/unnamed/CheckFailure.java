package unnamed;

/**
 * The check result of one required model resource.
 */
public enum CheckFailure {
    READY,
    MISSING,
    CHECK_FAILED
}

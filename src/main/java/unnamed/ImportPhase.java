package unnamed;

/**
 * The steps of importing a model from a legacy location.
 */
public enum ImportPhase {
    CHECKING_OLD,
    VERIFYING,
    STORAGE_INSUFFICIENT,
    MOVING,
    COPYING,
    COMPLETE
}

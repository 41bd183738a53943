/*
 * Enum with one constant, CURRENT_ONLY_FRESH, and no other behavior.
 */
package unnamed;

public enum FreshnessMode {
    CURRENT_ONLY_FRESH;

    FreshnessMode() {}
}

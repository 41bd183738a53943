package unnamed;

/** Stand-in for Compose's selection Direction: where a position lies against a selectable. */
public enum TimePoint {
    BEFORE,
    ON,
    AFTER
}

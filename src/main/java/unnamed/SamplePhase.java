package unnamed;

/** Where a resource sample falls in a live run: its start, every 60 s, its end. */
public enum SamplePhase {
    START,
    PERIODIC,
    END
}

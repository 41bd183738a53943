package unnamed;

/** The category of a runtime event (RuntimeEvent.category). */
public enum EventCategory {
    SESSION,
    AUDIO,
    ROUTING,
    MODEL,
    TRANSLATION,
    DOCUMENT,
    PERF,
    ERROR
}

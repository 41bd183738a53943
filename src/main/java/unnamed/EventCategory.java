package unnamed;

/**
 * Area of the app an event comes from. Runtime events (RuntimeEvent) carry it, the run tracker and
 * sampler name it LogCategory, and SessionLogSanitizer maps each one to its short log tag.
 */
public enum EventCategory {
    APP,
    SETTINGS,
    INTERACTION,
    ROUTING,
    MODEL,
    AUDIO,
    SEGMENT,
    ASR,
    TRANSLATION,
    SESSION,
    HISTORY,
    DOCUMENT,
    PERF,
    ERROR
}

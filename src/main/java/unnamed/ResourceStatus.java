package unnamed;

/** The phase of the translation resources (TranslationResourceState.phase). */
public enum ResourceStatus {
    NOT_READY,
    PREPARING,
    READY,
    FAILED,
    CANCELLED
}

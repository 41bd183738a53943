package unnamed;

/**
 * Life of a segment: open while audio arrives, previewed, final once recognised, closed, or
 * skipped when its audio was dropped.
 */
public enum SegmentPhase {
    OPEN,
    PREVIEW,
    FINAL,
    CLOSED,
    AUDIO_SKIPPED
}

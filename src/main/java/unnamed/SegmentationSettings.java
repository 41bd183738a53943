package unnamed;

/**
 * The user's speech sensitivity; each level picks an RMS threshold from SegmentationDefaults.
 */
public enum SegmentationSettings {
    LOW,
    NORMAL,
    HIGH
}

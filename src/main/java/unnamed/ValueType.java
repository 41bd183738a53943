package unnamed;

/**
 * Marker for the pipeline's progress values (ProcessingProgress).
 */
public interface ValueType {
}

package unnamed;

/**
 * Marker for what an engine call ends with (EngineError among them).
 */
public interface EngineOutcome {
}

package unnamed;

/**
 * Marker for events the live pipeline records about its segments.
 */
public interface DomainEvent {
}

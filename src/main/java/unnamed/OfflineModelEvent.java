package unnamed;

/**
 * An event of the offline-model sheet sent to the screen (InstallOfflineModel).
 */
public interface OfflineModelEvent {
}

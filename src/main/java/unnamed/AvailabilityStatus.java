package unnamed;

/**
 * Where the models of a configuration stand. ModelInstaller.publishCheckResult maps ordinals 0,
 * 1, 4, 5, 6 and 7 to install statuses, so the order is fixed.
 */
public enum AvailabilityStatus {
    CHECKING,
    AVAILABLE,
    DOWNLOADING,
    VERIFYING,
    READY,
    FAILED,
    CANCELLED,
    UNSUPPORTED
}

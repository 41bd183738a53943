package unnamed;

/**
 * The installer's status. The sheet picks its text by ordinal, so the order is fixed: checking,
 * ready, needs install, not enough storage, installing, check failed, failed, cancelled,
 * unsupported.
 */
public enum InstallStatus {
    CHECKING,
    READY,
    NEEDS_INSTALL,
    MIGRATION_STORAGE_INSUFFICIENT,
    INSTALLING,
    CHECK_FAILED,
    FAILED,
    CANCELLED,
    UNSUPPORTED
}

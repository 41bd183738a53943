package unnamed;

/** Stand-in for Compose's Recomposer.State (obfuscated kn1), in its declaration order. */
public enum kn1 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}

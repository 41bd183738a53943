package unnamed;

/** Stand-in for a Compose gesture queue type (renamed ItemQueue) that SuspendLambdaState only holds. */
public final class ItemQueue {
}

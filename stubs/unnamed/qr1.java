package unnamed;

/** Stand-in for the obfuscated state SuspendResultContinuation spills across a suspension; callers only hold it. */
public final class qr1 {
}

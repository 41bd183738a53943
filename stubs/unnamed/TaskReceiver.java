package unnamed;

/** Stand-in for the receiver scope of a Compose suspend block (a pointer-input or layout scope): only passed on. */
public interface TaskReceiver {
}

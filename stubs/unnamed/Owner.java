package unnamed;

/** Stand-in for the Compose suspend-function host that OwnedSuspendContinuation resumes (bring-into-view/selection). */
public interface Owner {
    Object continueWith(OwnedSuspendContinuation continuation);
}

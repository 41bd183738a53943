package unnamed;

/** Stand-in for androidx.compose.runtime.RememberObserverHolder: a remembered observer. */
public final class RememberedHolder {
    public final RememberListener observer;

    public RememberedHolder(RememberListener observer) {
        this.observer = observer;
    }
}

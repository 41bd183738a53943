package unnamed;

// Stand-in for the library worker an ActionOwner holds (ActionStateBase): reset drops the state it holds.
public final class ActionWorker {
    public ActionOwner owner;
    public Object state;

    public void reset() {
        this.state = null;
    }
}

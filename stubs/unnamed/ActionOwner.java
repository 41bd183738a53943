package unnamed;

// Stand-in for the library owner of an ActionWorker (ActionStateBase): detach unlinks the worker from its owner.
public final class ActionOwner {
    public final ActionWorker worker;

    public ActionOwner(ActionWorker worker) {
        this.worker = worker;
        worker.owner = this;
    }

    public static void detach(ActionWorker worker) {
        worker.owner = null;
    }
}

/*
 * Base for states whose owner is an ActionOwner; its final reset detaches the owner's worker
 * through ActionOwner.detach and then resets that same worker.
 */
package unnamed;

public abstract class ActionStateBase extends StateBase {

    public ActionStateBase(ActionOwner actionOwner) {
        super(actionOwner);
    }

    @Override
    public final void reset() {
        ActionOwner actionOwner = (ActionOwner) this.owner;
        ActionWorker worker = actionOwner.worker;
        ActionOwner.detach(worker);
        worker.reset();
    }
}

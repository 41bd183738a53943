/*
 * Holds what SessionController.process needs between resumptions: a saved snapshot, a flag, the
 * delivered result and the label it resumes at.
 */
package unnamed;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionSnapshot savedState;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SessionController controller;

    public ContinuationImpl(SessionController sessionController, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.controller = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed, and every other argument is null or false.
        return this.controller.process(null, null, null, false, null, this);
    }
}

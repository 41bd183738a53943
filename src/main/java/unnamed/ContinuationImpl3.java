/*
 * Carries the suspended state of a StateMachine.runStep call: invokeSuspend saves the resume
 * result, sets the top bit of label, then re-enters owner.runStep with this object.
 */
package unnamed;

public final class ContinuationImpl3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateMachine state;
    public Object result;
    public int label;
    public final StateMachine owner;

    public ContinuationImpl3(StateMachine stateMachine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }
}

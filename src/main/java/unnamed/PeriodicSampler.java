/*
 * Suspend lambda that takes a ViewportState and asks its control to schedule work at the current
 * cursor with the stored interval. combine builds a fresh copy bound to the given state through
 * create, runs it at once and returns Unit. invokeSuspend first rethrows a failed result and then
 * schedules; it never suspends.
 */
package unnamed;

public final class PeriodicSampler extends ContinuationImpl2 implements BinaryFunction {

    /**
     * The ViewportState set by create. It stays null on an instance made directly by the
     * constructor.
     */
    public Object state;
    public final long intervalMs;

    public PeriodicSampler(long intervalMs, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.intervalMs = intervalMs;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        ViewportState viewport = (ViewportState) scope;
        PeriodicSampler sampler = (PeriodicSampler) this.create((kotlin.coroutines.Continuation) completion, viewport);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sampler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object scope) {
        PeriodicSampler sampler = new PeriodicSampler(this.intervalMs, completion);
        sampler.state = scope;
        return sampler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ViewportControl control = ((ViewportState) this.state).control;
        control.schedule(control.cursor, this.intervalMs, 1);
        return kotlin.Unit.INSTANCE;
    }
}

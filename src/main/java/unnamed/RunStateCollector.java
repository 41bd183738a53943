/*
 * Callback for run events that keeps a shared run state in step and starts or stops the related
 * work. It acts only when the event's running flag differs from the stored one, so a repeated flag
 * changes nothing; in every case it returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RunStateCollector implements Function1 {
    public final fr0 runState;
    public final boolean autoStart;
    public final SessionStore sessionStore;
    public final ub2 consentState;
    public final KeyboardSettings runScope;
    public final ya1 metricsSink;
    public final RetryPolicy retryPolicy;
    public final ObjectProvider scope;
    public final SequentialItemRunner dispatcher;

    public RunStateCollector(fr0 runState, boolean autoStart, SessionStore sessionStore, ub2 consentState, KeyboardSettings runScope, ya1 metricsSink, RetryPolicy retryPolicy, ObjectProvider scope, SequentialItemRunner dispatcher) {
        this.runState = runState;
        this.autoStart = autoStart;
        this.sessionStore = sessionStore;
        this.consentState = consentState;
        this.runScope = runScope;
        this.metricsSink = metricsSink;
        this.retryPolicy = retryPolicy;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        RunEvent event = (RunEvent) obj;
        fr0 state = this.runState;
        boolean wasRunning = state.isRunning();
        boolean isRunning = event.isRunning();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (wasRunning != isRunning) {
            boolean running = event.isRunning();
            // The state is updated first, and the checks below call state.isRunning(), so they see
            // the new flag.
            state.running.setValue(running);
            // Starting needs both running and autoStart; a switch to running with autoStart false
            // still goes through stopRun.
            if (state.isRunning() && this.autoStart) {
                DescriptorFactory.startRun(this.sessionStore, this.runState, this.consentState, this.runScope, this.metricsSink);
            } else {
                DescriptorFactory.stopRun(this.runState);
            }
            if (event.isRunning()) {
                BoundedCoordinateMapper mapper = this.runState.getMapper();
                // The pipeline task is launched only when the state currently has a mapper.
                if (mapper != null) {
                    ContextSwitch.launch(this.scope, null, null, new TranslationPipelineTask(this.dispatcher, this.consentState, this.runState, mapper, this.metricsSink, null, (byte) 2), 3);
                }
            }
            if (!event.isRunning()) {
                // Retry state is cleared only on a switch to not running.
                this.retryPolicy.reset(null);
            }
        }
        return unit;
    }
}

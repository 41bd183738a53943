// Stand-in for the R8 frame lambda SessionReleaseCoroutine kind 0 builds as sa(node, signal, job, scope) (the built sa is Animatable's frame lambda, another shape): at the start, a run whose job is no longer active is finished at once.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationStartLambda implements Function1<AnimationRunSignal, kotlin.Unit> {
    public final ls node;
    public final AnimationRunSignal signal;
    public final pl0 job;
    public final bv1 scope;

    public AnimationStartLambda(ls node, AnimationRunSignal signal, pl0 job, bv1 scope) {
        this.node = node;
        this.signal = signal;
        this.job = job;
        this.scope = scope;
    }

    @Override
    public kotlin.Unit invoke(AnimationRunSignal run) {
        if (!job.job.isActive()) {
            run.finished.complete(kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Starts an animation each time it is invoked with a play time, using inputs fixed at
 * construction. It builds a fresh RunningAnimation from the stored initial value, the spec's
 * converter and target value, the interpolator and a decay callback. It advances that animation
 * once through FieldAlias.step and then publishes it in the shared holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationStartAction implements Function1 {

    public final Holder stateHolder;
    public final Object initialValue;
    public final TargetAnimation animationSpec;
    public final ValueInterpolator interpolator;
    public final DecaySpec decay;
    public final float startVelocity;
    public final Function1 onFinished;

    public AnimationStartAction(Holder stateHolder, Object initialValue, TargetAnimation animationSpec, ValueInterpolator interpolator, DecaySpec decay, float startVelocity, Function1 onFinished) {
        this.stateHolder = stateHolder;
        this.initialValue = initialValue;
        this.animationSpec = animationSpec;
        this.interpolator = interpolator;
        this.decay = decay;
        this.startVelocity = startVelocity;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long; any other type fails this cast with a ClassCastException
        // before anything is built.
        long playTime = (Long) obj;
        TargetAnimation spec = this.animationSpec;
        ValueConverter playTimeNanos = spec.converter();
        Object targetValue = spec.targetValue();
        DecaySpec decayAnimationSpec = this.decay;
        // A new DecayCallback wraps the stored decay spec on every call, so no callback state
        // carries over between animations.
        DecayCallback decayAnimation = new DecayCallback(decayAnimationSpec, (byte) 1);
        Object initialValue = this.initialValue;
        ValueConverter converter = playTimeNanos;
        RunningAnimation animation = new RunningAnimation(initialValue, converter, this.interpolator, playTime, targetValue, playTime, decayAnimation);
        FieldAlias.step(animation, playTime, this.startVelocity, spec, decayAnimationSpec, this.onFinished);
        // The holder is written only after the first step, so anyone reading stateHolder.value
        // sees an animation already advanced to playTime.
        this.stateHolder.value = animation;
        return kotlin.Unit.INSTANCE;
    }

}

/*
 * Moves toward the target in spec.l in repeated passes until another pass is no longer requested.
 * While second.l is not settled and the gap is at least threshold, each pass steps the animatable
 * in first.l by threshold, then animates it to the target over a duration derived from the
 * remaining distance and capped at 100. Otherwise the whole remaining delta goes to animator at
 * once.
 */
package unnamed

suspend fun ScrollAnimationCoroutine(scope: bv1, spec: xn1, first: ao1, second: ao1, threshold: Float, animator: dz, duration: Float, state: dv1) {
    val again = wn1()
    again.l = true
    // Each pass either animates one threshold-sized step or applies the rest directly.
    while (again.l) {
        again.l = false
        val delta = spec.l - ((first.l as db).m.value as Number).toFloat()
        val settled = (second.l as i51).c
        if (!settled && !(Math.abs(delta) < threshold)) {
            // Example: delta -7 with threshold 3 gives a step of -3.
            val step = Math.signum(delta) * threshold
            animator.a(scope, step)
            val current = first.l as db
            val moved = py1.w(current, (current.m.value as Number).toFloat() + step)
            first.l = moved
            var offset = u01.F(Math.abs(spec.l - (moved.m.value as Number).toFloat()) / duration)
            if (offset > 100) offset = 100
            val animatable = first.l as db
            val target = spec.l
            val onFrame = s7(animator, second, spec, state, again, 3)
            val start = xn1()
            start.l = (animatable.m.value as Number).toFloat()
            k72.c(animatable, target, ng2(offset, t30.b), mr(start, animator, scope, onFrame, 7))
            // The frame callback may already have asked for another pass; only if not is dz.c
            // called, with 50 minus offset in place of 50.
            if (!again.l) {
                again.l = dz.c(animator, second, spec, state, first, 50L - offset) as Boolean
            }
        } else {
            animator.a(scope, delta)
            again.l = dz.c(animator, second, spec, state, first, 50L) as Boolean
        }
    }
}

/*
 * Moves a ThresholdAnimator to a threshold. It does nothing if already there and jumps directly
 * when not animated. Otherwise it picks a spec from the target event, or else from the event
 * implied by the current level, and plainly animates when no spec applies.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
suspend fun runThreshold(
    stateHolder: ThresholdAnimator,
    threshold: Threshold,
    animated: Boolean,
    config: ThresholdConfig,
    target: InputEvent?
) {
    val state0 = stateHolder.flow.value as Threshold
    if (state0 == threshold) return
    if (!animated) { stateHolder.animate(threshold); return }
    val state1 = stateHolder.flow.value as Threshold
    // Event implied by the level that is currently targeted
    val lastEvent: Any? = when {
        state1 == Threshold(0.0f) -> PressEvent(0L)
        state1 == config.hoverLevel -> HoverEvent()
        state1 == Threshold(0.0f) -> FocusEvent()
        else -> null
    }
    val spec: ThresholdSpec = SpecRegistry.outgoingSpec
    val alt2: ThresholdSpec = SpecRegistry.incomingSpec
    // A new target event picks the incoming spec, otherwise the last event picks the outgoing one
    val chosenSpec = if (target != null) {
        when (target) {
            is PressEvent, is DragEvent, is HoverEvent, is FocusEvent -> alt2
            else -> null
        }
    } else when (lastEvent) {
        is PressEvent, is DragEvent -> spec
        is HoverEvent -> SpecRegistry.hoverSpec
        is FocusEvent -> spec
        else -> null
    }
    if (chosenSpec != null) ThresholdAnimator.animateTo(stateHolder, threshold, chosenSpec)
    else stateHolder.animate(threshold)
}

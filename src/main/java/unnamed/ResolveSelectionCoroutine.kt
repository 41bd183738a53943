/*
 * Follows the pointer stored in other through a gesture, reading a Main-pass and then a Final-pass
 * event each round and updating other and other2 until release, consumption, leaving the padded
 * bounds or a type-2 event ends it.
 */
package unnamed

class ResolveSelectionCoroutine(private val cancelFlag: BooleanBox, private val other: Holder, private val other2: Holder) {
    suspend fun invokeSuspend(scope: PointerScope) {
        var done = false
        // done is only checked here, so the round that sets it still awaits the Final-pass event
        // and updates the holders before the loop exits.
        while (!done) {
            val event = scope.awaitEvent(PointerPass.Main)
            if (event.changes.all { PointerChecks.isReleased(it) }) {
                done = true
            }
            if (event.changes.any { it.isConsumed() || PointerChecks.isOutside(it, scope.node.size, scope.touchPadding()) }) {
                done = true
            }
            if (event.type == 2) {
                cancelFlag.value = true
                done = true
            }
            val finalEvent = scope.awaitEvent(PointerPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                done = true
            }
            if (PointerEvents.containsChange(event, (other.value as PointerChange).id)) {
                val pressedChange = event.changes.firstOrNull { it.pressed }
                if (pressedChange == null) {
                    done = true
                } else {
                    other.value = pressedChange
                    other2.value = pressedChange
                }
            } else {
                other2.value = event.changes.firstOrNull { CommonUtils.idsEqual(it.id, (other.value as PointerChange).id) }
            }
        }
    }
}

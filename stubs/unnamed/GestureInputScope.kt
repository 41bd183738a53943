// Stand-in for Compose's PointerInputScope as tap detection reaches it; this build delivers no pointer events.
package unnamed

interface GestureInputScope

/** Stand-in for Compose's PressGestureScopeImpl: the press state for one scope. */
class PressGestureState(@JvmField val scope: GestureInputScope)

/** Stand-in for detectTapGestures' per-gesture loop: its scope, press handler, tap handlers and press state. */
class TapGestureLoop(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val onPress: Function3<*, *, *, *>,
    @JvmField val onTap: Function1<*, *>,
    @JvmField val onDoubleTap: Function1<*, *>,
    @JvmField val onLongPress: Function1<*, *>,
    @JvmField val pressState: PressGestureState,
)

/** Stand-in for Compose's awaitEachGesture: with no pointer events in this build, it waits until cancelled. */
suspend fun awaitGestures(scope: GestureInputScope, loop: TapGestureLoop) {
    kotlinx.coroutines.awaitCancellation()
}

package unnamed

// Stand-in for Compose's DragGestureNode as SuspendBlock kinds 6 and 7 use it: its drag-stopped callback, direction, orientation and event handling.
interface DragNode {
    val onDragStopped: Function3<Any?, Any?, Any?, Any?>
    val reverseDirection: Boolean
    val orientation: Axis

    fun onEvent(scope: Any?, event: Any?)
}

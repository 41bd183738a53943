package unnamed

// Stand-in for Compose's ScrollableNode/ScrollingLogic as SuspendBlock kinds 18 and 19 use it.
interface ScrollableNode {
    var currentScope: Any?
    val dragScope: Any?

    fun onEvent(scope: Any?, event: Any?)
}

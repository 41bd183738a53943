package unnamed

// Stand-in for Compose's LazyListState as SuspendBlock kind 12 reads it: the first visible item's position.
class ListScrollState {
    @JvmField val position = Position()

    class Position {
        @JvmField var index = 0

        fun index(): Int = index
    }
}

package unnamed

// Stand-in for the snapshotFlow block lambda: reads the source's current value.
class StateReader(@JvmField val source: SnapshotSource, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.current()
}

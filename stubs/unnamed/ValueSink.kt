package unnamed

// Stand-in for the R8-named receiver of the values SuspendBlock kind 20 forwards.
fun interface ValueSink {
    fun accept(value: Any?)
}

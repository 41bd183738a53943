package unnamed

/** Whether the pipeline writes its debug lines (off in a normal run). */
object DebugFlags {
    @JvmField @Volatile var enabled = false
}

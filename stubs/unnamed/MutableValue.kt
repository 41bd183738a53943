package unnamed

// Stand-in for androidx.compose.runtime.MutableState as SuspendBlock sets it.
interface MutableValue {
    fun setValue(value: Any?)
}

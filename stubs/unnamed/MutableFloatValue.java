package unnamed;

/** Stand-in for androidx.compose.runtime.MutableFloatState (marker here; callers reach the float through the class). */
public interface MutableFloatValue {
}

package unnamed;

/** Stand-in for androidx.compose.runtime.FloatState (marker here; callers reach the float through the class). */
public interface FloatValueHolder {
}

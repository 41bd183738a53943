package unnamed;

/**
 * Stand-in for Compose's MutableFloatState.
 */
public interface MutableFloatValue {
    void setFloat(float value);
}

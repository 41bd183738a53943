package unnamed;

/**
 * Stand-in for Compose's FloatState.
 */
public interface FloatValueHolder {
    float getFloat();
}

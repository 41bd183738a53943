package unnamed;

/**
 * Function that combines two values into one result.
 */
public interface BinaryFunction extends kotlin.Function<Object> {
    Object combine(Object first, Object second);
}

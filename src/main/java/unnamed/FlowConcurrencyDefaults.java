/*
 * Reads the default flow concurrency from a system property, defaulting to 16 within 1 to
 * Int.MAX_VALUE.
 */
package unnamed;

public abstract class FlowConcurrencyDefaults {

    public static final int concurrency;

    static {
        concurrency = (int) SystemProps.systemProp(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }

}

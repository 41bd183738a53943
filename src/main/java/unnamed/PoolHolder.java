/*
 * Static holders for two LegacyFileSource instances, both built with 19. acquireFromPool creates
 * an empty ObjectArrayList in the fallback holder on first use and returns that same list
 * afterwards. wrapInCallbackBox wraps a provider with a null second value.
 */
package unnamed;

public abstract class PoolHolder {

    public static final LegacyFileSource pool = new LegacyFileSource((byte) 19);
    public static final LegacyFileSource fallbackPool = new LegacyFileSource((byte) 19);

    public static final ObjectArrayList acquireFromPool() {
        Object obj = fallbackPool.get();
        if (obj == null) {
            obj = new ObjectArrayList(new CounterRef[0]);
            fallbackPool.set(obj);
        }

        return (ObjectArrayList) obj;
    }

    public static final CallbackBox wrapInCallbackBox(ValueProvider function) {
        return new CallbackBox(function, null);
    }
}

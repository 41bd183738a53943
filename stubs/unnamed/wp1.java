/*
 * Writes each emitted value into the first state; the other constructor values are only stored.
 */
package unnamed;

/** Stand-in for Compose's tap-gesture collector (obfuscated wp1): the states it updates on each value. */
public final class wp1 implements kotlinx.coroutines.flow.FlowCollector {
    public final zn1 scope;
    public final c71 first;
    public final c71 second;
    public final android.content.Context context;
    public final yr0 source;
    public final Object sixth;

    public wp1(zn1 scope, c71 first, c71 second, android.content.Context context, yr0 source, Object sixth) {
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.context = context;
        this.source = source;
        this.sixth = sixth;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        first.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}

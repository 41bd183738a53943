/*
 * Pairs a given runtime context with the shared default callback from SharedLambdas. A static
 * insertion-ordered set and a lock object are shared by all instances.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class ScopedDispatcher {

    public static final LinkedHashSet ALL_SCOPES = new LinkedHashSet();
    public static final Object GLOBAL_LOCK = new Object();
    public final Function1 callback;
    public final MultiActionLambda context;


    public ScopedDispatcher(MultiActionLambda runtimeContext) {
        SharedLambdas block = SharedLambdas.DEFAULT_CALLBACK;
        this.callback = block;
        this.context = runtimeContext;
    }

}

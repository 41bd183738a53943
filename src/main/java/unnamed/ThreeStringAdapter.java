/*
 * Function reference that casts its three arguments to String and forwards them to
 * reportExitCleanupFailure on its LiveTranslationRuntime receiver, then returns Unit. An argument
 * that is not a String throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ThreeStringAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public ThreeStringAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ((LiveTranslationRuntime) receiver).reportExitCleanupFailure((String) p1, (String) p2, (String) p3);
        return kotlin.Unit.INSTANCE;
    }
}

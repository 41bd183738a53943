package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl bound to a suspend release (R8-merged): kind 1 SessionController.shutdownAndJoin, 2 MicrophoneCapture.closeAndJoin, 3 the pipeline's shutdown; an unbuilt part has nothing to release.
public final class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        Continuation c = (Continuation) continuation;
        if (receiver == null) {
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                return ((SessionController) receiver).shutdownAndJoin(c);
            case 2:
                return ((MicrophoneCapture) receiver).closeAndJoin(c);
            default:
                return ((TranslationPipeline) receiver).shutdown(c);
        }
    }
}

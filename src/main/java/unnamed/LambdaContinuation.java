/*
 * Packs five small suspend lambdas into one class, with kind choosing which body runs and payload
 * holding its single argument. combine is the two-argument entry point: it casts its first
 * argument to the type that kind expects, builds a fresh instance through create, and runs it at
 * once by calling invokeSuspend with Unit. Each body first rethrows a failed resume result, then
 * checks a cancel flag, tests a result, calls a helper, or compares a value against a constant.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LambdaContinuation extends ContinuationImpl2 implements BinaryFunction {
    public Object payload;
    /**
     * Selects the body in create, combine and invokeSuspend; values 0 to 3 have their own branches
     * and any other value takes the default branch.
     */
    public final byte kind;

    public LambdaContinuation(int i, kotlin.coroutines.Continuation completionContinuation, byte b) {
        super(i, completionContinuation);
        this.kind = b;
    }

    @Override // unnamed.ContinuationImpl2
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completionContinuation, Object obj) {
        // Each branch builds a new instance with the same kind and the given argument, so the
        // receiver is left unchanged; the default branch turns any unknown kind into 4.
        switch (this.kind) {
            case 0: {
                LambdaContinuation copy = new LambdaContinuation(2, completionContinuation, (byte) 0);
                copy.payload = obj;
                return copy;
            }
            case 1: {
                LambdaContinuation copy = new LambdaContinuation(2, completionContinuation, (byte) 1);
                copy.payload = obj;
                return copy;
            }
            case 2: {
                LambdaContinuation copy = new LambdaContinuation(2, completionContinuation, (byte) 2);
                copy.payload = obj;
                return copy;
            }
            case 3: {
                LambdaContinuation copy = new LambdaContinuation(2, completionContinuation, (byte) 3);
                copy.payload = obj;
                return copy;
            }
            default: {
                LambdaContinuation copy = new LambdaContinuation(2, completionContinuation, (byte) 4);
                copy.payload = obj;
                return copy;
            }
        }
    }

    @Override // unnamed.BinaryFunction
    public final Object combine(Object obj, Object continuation) {
        // Kinds 0 and 2 discard the body's value and return Unit; the others return the Boolean
        // computed by invokeSuspend. A first argument of the wrong type fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                ((LambdaContinuation) create((kotlin.coroutines.Continuation) continuation, (CancelToken) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                return ((LambdaContinuation) create((kotlin.coroutines.Continuation) continuation, (LoadResult) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                ((LambdaContinuation) create((kotlin.coroutines.Continuation) continuation, (ObjectProvider) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                return ((LambdaContinuation) create((kotlin.coroutines.Continuation) continuation, (ServiceState) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((LambdaContinuation) create((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.flow.SharingCommand) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CancelToken token = (CancelToken) this.payload;
                ResultUtils.throwOnFailure(obj);
                boolean cancelled;
                // The flag is read while holding the token's lock, so the read is ordered with any
                // code that synchronizes on the same lock.
                synchronized (token.lock) {
                    cancelled = token.cancelRequested;
                }
                if (cancelled) {
                    throw new CancellationException("Resource preparation cancelled");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!(((LoadResult) this.payload) instanceof LoadFailure));
            case 2:
                ResultUtils.throwOnFailure(obj);
                // Exceptions from yieldMissed are swallowed, so this body completes with Unit
                // whenever the resume result is not a failure.
                try {
                    Utils.yieldMissed((ObjectProvider) this.payload, null);
                } catch (Throwable ignored) {
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(((ServiceState) this.payload) == ServiceState.ShutDown);
            default:
                ResultUtils.throwOnFailure(obj);
                // True for every sharing command except START.
                return Boolean.valueOf(((kotlinx.coroutines.flow.SharingCommand) this.payload) != kotlinx.coroutines.flow.SharingCommand.START);
        }
    }
}

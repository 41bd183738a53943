package unnamed;

import java.io.Closeable;

/** Stand-in for kotlin.io.CloseableKt.closeFinally: closes, keeping the first failure as the main one. */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable th) {
            if (cause != null) {
                cause.addSuppressed(th);
            }
        }
    }

    // Modifier.drawBehind(onDraw): the draw block is kept on the modifier chain, never run (nothing is drawn).
    public static UiModifier onTap(UiModifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier.then(new NamedModifier("drawBehind", onDraw));
    }

    // kotlinx.coroutines' CoroutineScope.cancel(cause).
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    // SelectionManager's empty rect (Rect.Zero) and LayoutCoordinates.visibleBounds(): the coordinates'
    // bounds in their own space (clipped as boundsOf clips them).
    public static final Rect2 emptyBounds = Rect2.ZERO;

    public static Rect2 computeBounds(ViewTransform coordinates) {
        return coordinates.boundsOf(coordinates, true);
    }

    // kotlinx.coroutines' CoroutineScope(context).
    public static kotlinx.coroutines.CoroutineScope createWrapper(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    // kotlinx.coroutines coroutineScope(block).
    public static Object executeSuspending(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    // A Compose pointer-input helper that runs a gesture block in the pointer-input scope.
    public static Object invokeInContext(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return block.invoke(scope, continuation);
    }

    // A static suspend helper over kotlinx's Mutex: waits until owner's work under lock is done (the
    // lock is free for it), then frees it again. SuspendCallState is its frame: stateFlags is the
    // label, with the high bit set when the frame resumes.
    public static Object awaitIdle(kotlinx.coroutines.sync.Mutex lock, Object owner, kotlin.coroutines.Continuation completion) {
        SuspendCallState frame;
        if (completion instanceof SuspendCallState && (((SuspendCallState) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallState) completion;
            frame.stateFlags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallState(completion);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.stateFlags) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.value);
                frame.lock = lock;
                frame.owner = owner;
                frame.stateFlags = 1;
                if (lock.lock(owner, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                lock = frame.lock;
                owner = frame.owner;
                kotlin.ResultKt.throwOnFailure(frame.value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        lock.unlock(owner);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Stand-in for a Compose gesture suspend lambda (renamed ActionTask) over a pointer-input scope, a
 * press callback and its argument; its body is not in the first commit and no pointer events reach
 * this host, so it completes at once.
 */
public final class ActionTask implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.input.pointer.PointerInputScope scope;
    public final ActionCallback callback;
    public final CallbackArgument argument;

    public ActionTask(androidx.compose.ui.input.pointer.PointerInputScope scope, ActionCallback callback, CallbackArgument argument,
            kotlin.coroutines.Continuation completion) {
        this.scope = scope;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

/** Stand-ins for the gesture argument, sample source and sample callback types CoroutineInputHandler passes on. */
final class CallbackArgument {
}

final class SampleSource {
}

final class SampleCallback {
}

package androidx.compose.ui.input.pointer;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspend body run in a pointer-input scope. */
public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation);
}

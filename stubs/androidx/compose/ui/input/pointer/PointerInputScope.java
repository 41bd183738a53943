package androidx.compose.ui.input.pointer;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputScope, as a type only (no pointer events reach this host). */
public interface PointerInputScope {
}

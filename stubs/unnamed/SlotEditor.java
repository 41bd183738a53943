package unnamed;

/** Stand-in for androidx.compose.runtime.SlotWriter: emit is ensureStarted(index), encode is anchorIndex(anchor), getRect is skipToGroupEnd. */
public interface SlotEditor {
    void emit(int index);

    int encode(Object anchor);

    void getRect();
}

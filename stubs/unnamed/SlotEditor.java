package unnamed;

/** Stand-in for androidx.compose.runtime.SlotWriter; operations here only receive it. */
public interface SlotEditor {
}

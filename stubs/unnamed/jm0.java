package unnamed;

/** Stand-in for Compose's text segment finder base (R8 merged it into jm0): caret steps before and after an offset. */
public abstract class jm0 {
    public abstract int G(int index);

    public abstract int O(int index);

    // kotlin.ResultKt.throwOnFailure, merged into this class by R8.
    public static void V(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

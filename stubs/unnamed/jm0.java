package unnamed;

/** Stand-in for Compose's text segment finder base (R8 merged it into jm0): caret steps before and after an offset. */
public abstract class jm0 {
    public abstract int G(int index);

    public abstract int O(int index);
}

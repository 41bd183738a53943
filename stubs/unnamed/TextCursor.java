package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef (its element read as position). */
public final class TextCursor {
    public int position;
}

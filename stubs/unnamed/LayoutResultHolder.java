package unnamed;

/** Stand-in for Compose's TextLayoutResultProxy as TaskRunner kind 24 reads it. */
public final class LayoutResultHolder {
    public TextLayout value;

    public long translateToLayout(long position) {
        return position;
    }
}

package unnamed;

/** Stand-in for the Compose view holder a commit lambda refreshes while it is attached to a window. */
public interface AttachedView {
    boolean isAttachedToWindow();

    void updateAttached();
}

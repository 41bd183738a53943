package unnamed;

import android.content.ClipboardManager;

/** Stand-in for Compose's AndroidClipboard (renamed ClipboardSource2): holder.manager is the platform ClipboardManager. */
public final class ClipboardSource2 {
    public static final class Holder {
        public final ClipboardManager manager;

        public Holder(ClipboardManager manager) {
            this.manager = manager;
        }
    }

    public final Holder holder;

    public ClipboardSource2(Holder holder) {
        this.holder = holder;
    }
}

package unnamed;

import android.content.ClipData;

/** Stand-in for Compose's ClipEntry (renamed ClipPayload): the platform ClipData. */
public final class ClipPayload {
    public final ClipData clipData;

    public ClipPayload(ClipData clipData) {
        this.clipData = clipData;
    }
}

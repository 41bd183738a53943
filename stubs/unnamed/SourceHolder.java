package unnamed;

import java.util.ArrayList;

// Stand-in for androidx.compose.runtime.Pending (renamed): the key infos of the pending group.
public final class SourceHolder {
    public final ArrayList items;

    public SourceHolder(ArrayList items) {
        this.items = items;
    }
}

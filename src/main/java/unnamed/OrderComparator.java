package unnamed;

import java.util.Comparator;

/**
 * Kind 15 orders model files by name; kind 16 orders download sources with the priority flag
 * false before those with it true, keeping manifest order on ties.
 */
public final class OrderComparator implements Comparator {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 15) {
            return ((ModelFile) first).name.compareTo(((ModelFile) second).name);
        }
        return Integer.compare(((ModelDownloadSource) first).priority ? 1 : 0, ((ModelDownloadSource) second).priority ? 1 : 0);
    }
}

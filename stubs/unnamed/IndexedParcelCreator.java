package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Compose's merged Parcelable creators; tag 4 is ParcelableSnapshotMutableFloatState's,
 * which reads the float back.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final byte tag;

    public IndexedParcelCreator(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ParcelableMutableFloatState(source.readFloat());
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableMutableFloatState[size];
    }
}

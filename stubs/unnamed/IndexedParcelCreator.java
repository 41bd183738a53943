package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Compose's R8-merged Parcelable.Creator class; tag 4 restores a ParcelableMutableFloatState from its float. */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final byte tag;

    public IndexedParcelCreator(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ParcelableMutableFloatState(parcel.readFloat());
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableMutableFloatState[size];
    }
}

package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the R8-merged GMS SafeParcelable creators, picked by kind; kind 25 reads a
// ParcelablePayload (fields 1 start, 2 end, 3 enabled, 7 extras, 8 label; unknown fields skipped).
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreatorFactory(byte kind) {
        this.kind = kind;
    }

    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >> 16) & 0xFFFF;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = fieldSize(parcel, parcel.readInt()) + parcel.dataPosition();
        long startMillis = 0;
        long endMillis = 0;
        boolean enabled = false;
        Bundle extras = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = fieldSize(parcel, header);
            int next = parcel.dataPosition() + size;
            switch (header & 0xFFFF) {
                case 1:
                    startMillis = parcel.readLong();
                    break;
                case 2:
                    endMillis = parcel.readLong();
                    break;
                case 3:
                    enabled = parcel.readInt() != 0;
                    break;
                case 7:
                    extras = parcel.readBundle(getClass().getClassLoader());
                    break;
                case 8:
                    label = parcel.readString();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(next);
        }
        return new ParcelablePayload(startMillis, endMillis, enabled, extras, label);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelablePayload[size];
    }
}

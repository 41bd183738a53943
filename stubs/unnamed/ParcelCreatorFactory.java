package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for GMS's safe-parcelable creators as R8 merged them, picked by kind: kind 25 reads a
// ParcelablePayload field by field (ids 1, 2, 3, 7, 8, as ParcelablePayload.writeToParcel writes them).
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreatorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 25: {
                int end = SafeParcelReader.readObjectEnd(parcel);
                long startMillis = 0L;
                long endMillis = 0L;
                boolean enabled = false;
                Bundle extras = null;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = SafeParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    switch (SafeParcelReader.fieldId(header)) {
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
                            extras = parcel.readBundle(ParcelCreatorFactory.class.getClassLoader());
                            break;
                        case 8:
                            label = parcel.readString();
                            break;
                        default:
                            break;
                    }
                    // Unknown fields are skipped, as a safe-parcel reader does.
                    parcel.setDataPosition(start + size);
                }
                parcel.setDataPosition(end);
                return new ParcelablePayload(startMillis, endMillis, enabled, extras, label);
            }
            default:
                throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 25:
                return new ParcelablePayload[size];
            default:
                throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
    }
}

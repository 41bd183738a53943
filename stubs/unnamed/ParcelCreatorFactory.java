package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for GMS's safe-parcelable creators as R8 merged them, picked by kind: kind 29 reads a
// ConfigParcel field by field (ids 1 to 6, as ConfigParcel.writeToParcel writes them); kind 25 reads a
// ParcelablePayload (ids 1, 2, 3, 7, 8, as ParcelablePayload.writeToParcel writes them).
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreatorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 29: {
                int end = SafeParcelReader.readObjectEnd(parcel);
                NestedConfig nestedConfig = null;
                boolean firstEnabled = false;
                boolean secondEnabled = false;
                int[] firstKeys = null;
                int count = 0;
                int[] secondKeys = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int size = SafeParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    switch (SafeParcelReader.fieldId(header)) {
                        case 1:
                            nestedConfig = NestedConfig.CREATOR.createFromParcel(parcel);
                            break;
                        case 2:
                            firstEnabled = parcel.readInt() != 0;
                            break;
                        case 3:
                            secondEnabled = parcel.readInt() != 0;
                            break;
                        case 4:
                            firstKeys = parcel.createIntArray();
                            break;
                        case 5:
                            count = parcel.readInt();
                            break;
                        case 6:
                            secondKeys = parcel.createIntArray();
                            break;
                        default:
                            break;
                    }
                    // Unknown fields are skipped, as a safe-parcel reader does.
                    parcel.setDataPosition(start + size);
                }
                // The position jumps to the object's end, whereas GMS's generated creators call
                // SafeParcelReader.ensureAtEnd, which throws when the field reads did not stop
                // exactly there.
                parcel.setDataPosition(end);
                return new ConfigParcel(nestedConfig, firstEnabled, secondEnabled, firstKeys, count, secondKeys);
            }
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
                // As with kind 29, the position is moved to the end instead of being checked
                // against it.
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
            case 29:
                return new ConfigParcel[size];
            // Kind 25 gets no array here and throws, unlike a Parcelable.Creator, whose newArray
            // returns an array of its type.
            default:
                throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
    }
}

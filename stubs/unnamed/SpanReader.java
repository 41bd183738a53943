package unnamed;

import android.os.Parcel;

/** Stand-in for Compose's clipboard span DecodeHelper (renamed SpanReader): reads a Color and a TextUnit from the parcel. */
public final class SpanReader {
    public Parcel parcel;

    public long readColor() {
        return parcel.readLong();
    }

    // A type byte (1 sp, 2 em, else unspecified), then for sp and em the float value; packed as TextUnit.
    public long readTextUnit() {
        byte type = parcel.readByte();
        long unitType = type == 1 ? 0x1L << 32 : type == 2 ? 0x2L << 32 : 0L;
        if (unitType == 0L) {
            return gd2.c;
        }
        return unitType | (Float.floatToRawIntBits(parcel.readFloat()) & 0xffffffffL);
    }
}

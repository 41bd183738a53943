/*
 * Android Parcelable that carries a start and an end long, an enabled flag, a Bundle and a label
 * string. All of them are written as numbered fields inside one header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends ParcelableBase {

    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelCreatorFactory((byte)25);

    public final long startMillis;
    public final long endMillis;
    public final boolean enabled;
    public final Bundle extras;
    public final String label;

    public ParcelablePayload(long j, long j2, boolean z, Bundle bundle, String str) {

        this.startMillis = j;
        this.endMillis = j2;
        this.enabled = z;
        this.extras = bundle;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {

        // finishHeader at the end needs the position that beginHeader returns, so every field
        // write must stay between these two calls.
        int newPos = ListFactory.beginHeader(parcel, 20293);
        
        // Fields use ids 1, 2, 3, 7 and 8. The third argument is 8 before each writeLong and 4
        // before writeInt, which matches the byte widths of those values.
        ListFactory.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.startMillis);
        
        ListFactory.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.endMillis);
        
        ListFactory.writeFieldHeader(parcel, 3, 4);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        
        ListFactory.writeBundle(parcel, 7, this.extras);
        
        ListFactory.writeString(parcel, 8, this.label);
        
        ListFactory.finishHeader(parcel, newPos);
    }
}

/*
 * Snapshot-backed mutable float that can also be written to an Android Parcel. Values live in a
 * chain of FloatRecord objects headed by stateRecord. Reads resolve the record visible in the
 * current snapshot. Writes take a writable record under Snapshots.LOCK, set the value, and then
 * notify the snapshot. mergeRecords keeps competing changes only when both carry the same value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableFloatState extends StateObjectBase implements Parcelable, MutableStateHolder, FloatValueHolder, MutableFloatValue {
    
    public static final Parcelable.Creator<ParcelableMutableFloatState> CREATOR;
    
    static {
        CREATOR = new IndexedParcelCreator((byte) 4);
    }
    public FloatRecord stateRecord;
    
    public ParcelableMutableFloatState(float v0) {
        super();
        
        StateSnapshot snapshot = Snapshots.currentSnapshot();
        
        long snapshotId = snapshot.getId();
        FloatRecord record = new FloatRecord(v0, snapshotId);
        // Outside the global snapshot, a second record tagged with snapshot id 1 is linked behind
        // the first. The chain then holds two records with the initial value.
        if (!(snapshot instanceof GlobalStateSnapshot)) {
            FloatRecord globalRecord = new FloatRecord(v0, 1L);
            record.next = globalRecord;
        }
        this.stateRecord = record;
    }

    @Override
    public MutationPolicy getPolicy() {
        return MutationPolicies.DEFAULT;
    }

    @Override
    public StateRecord getFirstRecord() {
        return this.stateRecord;
    }

    @Override
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        float currentValue = ((FloatRecord)current).value;
        float appliedValue = ((FloatRecord)applied).value;
        // Example: current 1.0 and applied 1.0 return current, while 1.0 and 2.0 return null.
        if (currentValue == appliedValue) {
            return current;
        }
        return null;

    }

    @Override
    public void prependRecord(StateRecord value) {
        this.stateRecord = (FloatRecord) value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getFloat() {
        return ((FloatRecord)Snapshots.readable(this.stateRecord, this)).value;
    }

    @Override
    public Object getValue() {
        return this.getFloat();

    }

    public void setFloat(float value) {
        FloatRecord stateRecordReadable = (FloatRecord)Snapshots.current(this.stateRecord);
        // An unchanged value returns early, with no writable record and no notification. Because
        // == is used, NaN always writes, and switching between 0.0f and -0.0f is skipped.
        if (stateRecordReadable.value == value) {
            return;
        }

        FloatRecord stateRecordWritable = this.stateRecord;
        StateSnapshot snapshot;
        synchronized(Snapshots.LOCK) {
            snapshot = Snapshots.currentSnapshot();
            stateRecordWritable = (FloatRecord)Snapshots.writable(stateRecordWritable, this, snapshot, stateRecordReadable);
            stateRecordWritable.value = value;
        }
        // The notification is sent after the lock is released.
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public void setValue(Object p1) {
        // Accepts any Number. A non-Number argument throws ClassCastException.
        this.setFloat(((Number)p1).floatValue());
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + ((FloatRecord)Snapshots.current(this.stateRecord)).value + ")@" + this.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the currently readable float is written.
        parcel.writeFloat(this.getFloat());
    }
}

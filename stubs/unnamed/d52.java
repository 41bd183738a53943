package unnamed;

// Stand-in for androidx.compose.runtime.snapshots.StateRecord (obfuscated d52): a value record under a snapshot id.
public abstract class d52 {
    public final long id;

    public d52(long id) {
        this.id = id;
    }

    // assign: copy the value of another record into this one.
    public abstract void a(d52 record);

    // create: a copy of this record under the given snapshot id.
    public abstract d52 b(long id);
}

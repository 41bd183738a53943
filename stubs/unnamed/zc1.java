package unnamed;

// Stand-in for androidx.compose.runtime.changelist.Operation as R8 left it (obfuscated zc1): a is execute.
public abstract class zc1 {
    public final int ints;
    public final int objects;
    public final int kind;

    public zc1(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void a(wm arguments, wc applier, i12 slots, vu0 rememberManager, ItemListProvider items);
}

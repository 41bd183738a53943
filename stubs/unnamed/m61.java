package unnamed;

/** Stand-in for MutableVector.asMutableList (obfuscated m61): a list view of the vector m. */
public final class m61 extends java.util.AbstractList {
    public final Object m;

    public m61(e71 vector) {
        this.m = vector;
    }

    @Override
    public Object get(int index) {
        return ((e71) m).l[index];
    }

    @Override
    public int size() {
        return ((e71) m).n;
    }
}

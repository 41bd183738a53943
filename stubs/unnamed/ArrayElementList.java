package unnamed;

// Stand-in for Guava's RegularImmutableList: an ImmutableList over the first size slots of an array.
public final class ArrayElementList extends ImmutableList {
    public static final ArrayElementList EMPTY = new ArrayElementList(0, ImmutableCollection.EMPTY_ARRAY);

    public final transient int size;
    public final transient Object[] array;

    public ArrayElementList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            // Negative indexes also get this message, unlike Guava, which reports them as
            // negative.
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + this.size + ")");
        }
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] c() {
        return this.array;
    }

    @Override
    public int d() {
        return this.size;
    }

    @Override
    public int e() {
        return 0;
    }
}

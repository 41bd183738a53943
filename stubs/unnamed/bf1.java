package unnamed;

/**
 * Stand-in for Compose's ParagraphLayoutCache (obfuscated bf1): the text and its layout arguments, the
 * density and direction last used, the last constraints and size, and whether its layout is stale.
 */
public final class bf1 {
    public String a;
    public dd2 b;
    public la0 c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public Density i;
    public Object j;
    public Object n;
    public hn0 o;
    public long p;
    public long l;
    public long s;
    public boolean stale;

    public bf1(String a, dd2 b, la0 c, int d, boolean e, int f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    // markDirty: the paragraph and its intrinsics must be laid out again.
    public void c() {
        j = null;
        n = null;
        stale = true;
    }

    // Sets the density; a different one makes the layout stale.
    public void d(Density density) {
        if (density != i) {
            i = density;
            c();
        }
    }
}

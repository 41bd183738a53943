package unnamed;

// Stand-in for androidx.compose.ui.unit.IntRect (obfuscated zj0): a left, b top, c right, d bottom;
// d() the width and b() the height.
public final class zj0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public zj0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public int d() {
        return c - a;
    }

    public int b() {
        return d - b;
    }
}

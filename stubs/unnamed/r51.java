package unnamed;

/** Stand-in for androidx.compose.ui.text.MultiParagraph (obfuscated r51): intrinsics, constraints, max lines, overflow. */
public final class r51 {
    public final zf intrinsics;
    public final long constraints;
    public final int maxLines;
    public final int overflow;

    public r51(zf intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }
}

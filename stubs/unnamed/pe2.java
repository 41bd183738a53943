package unnamed;

// Stand-in for a boxed Compose packed-float pair (obfuscated pe2), e.g. a TransformOrigin or Offset.
public final class pe2 {
    public final long a;

    public pe2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pe2 && ((pe2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

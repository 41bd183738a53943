/*
 * A vertical alignment bias with value equality, mapping the bias to an offset within a span.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int biasedOffset(int start, int end) {
        // Scales half the span by 1 + bias: -1 gives 0, 0 the midpoint and 1 the full span; start
        // 0, end 100 and bias 0.5 give round(1.5*50) = 75, relative to start.
        return Math.round((1.0f + this.bias) * ((end - start) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalBias)) return false;
        VerticalBias verticalBias = (VerticalBias) other;
        return Float.compare(this.bias, verticalBias.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return yt.k(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}

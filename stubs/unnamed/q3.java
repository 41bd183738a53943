/*
 * Aligns a packed size in a space by bias, mirrored for right-to-left.
 */
package unnamed;

// Stand-in for androidx.compose.ui.BiasAlignment (obfuscated q3): a aligns a packed int size in a space.
public final class q3 {
    public final float horizontalBias;
    public final float verticalBias;

    public q3(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public long a(long size, long space, hn0 layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float bias = layoutDirection == hn0.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1.0f + bias));
        int y = Math.round(centerY * (1.0f + verticalBias));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}

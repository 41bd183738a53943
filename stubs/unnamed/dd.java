package unnamed;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (obfuscated dd): places sizes into positions. */
public interface dd {
    void n(int totalSize, Density density, int[] sizes, int[] outPositions);
}

/*
 * Places items along one axis by writing each item's start offset into outPositions, back to back
 * with no gaps. Kind 0 packs them against the end of totalSize; any other kind starts from zero.
 * The constructor always sets kind to 1, so every instance takes the zero-based branch and reports
 * itself as Arrangement#Top.
 */
package unnamed;

public final class VerticalArrangement implements dd {
    public final byte kind;

    public VerticalArrangement() {
        this.kind = 1;
    }

    /**
     * outPositions must be at least as long as sizes, and density is not read. Each offset is the
     * running sum of the preceding sizes.
     */
    @Override
    public final void n(int totalSize, Density density, int[] sizes, int[] outPositions) {
        byte kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                int sum = 0;
                for (int size : sizes) {
                    sum += size;
                }
                // Bottom: start after the free space so items end at the bottom edge.
                int position = totalSize - sum;
                // Example: totalSize 100 and sizes {10, 20} give sum 30 and positions {70, 80}. If
                // the sizes exceed totalSize, the first offset is negative.
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            // Example: sizes {10, 20} give positions {0, 10}, whatever totalSize is.
            default:
                int length2 = sizes.length;
                int outIndex2 = 0;
                int position2 = 0;
                while (index < length2) {
                    int size = sizes[index];
                    outPositions[outIndex2] = position2;
                    position2 += size;
                    index++;
                    outIndex2++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}

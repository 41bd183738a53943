/*
 * Computes a float layout position from the owner's layout state, choosing the formula by the
 * variant byte. Variants 0 and 1 combine two integer cells as first × 500 + second, and variant 1
 * adds 100 when the state is flipped. Any other variant takes one coordinate of the packed bounds
 * value and subtracts the length of the bounds.
 */
package unnamed;

public final class ValueSource implements Thunk {

    public final byte variant;
    public final LayoutOwner owner;

    public ValueSource(LayoutOwner owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        LayoutOwner owner = this.owner;
        float result;
        switch (variant) {
            case 0: {
                LayoutState state = owner.layout.state;
                // Example: cells holding 3 and 40 give 3 × 500 + 40 = 1540.
                result = (float) (((IntCell) state.cells.first).get() * 500 + ((IntCell) state.cells.second).get());
                break;
            }
            case 1: {
                LayoutState state = owner.layout.state;
                int scaled = ((IntCell) state.cells.first).get() * 500;
                int offset = ((IntCell) state.cells.second).get();
                if (state.isFlipped()) {
                    // The int sum is widened to float before 100.0F is added, so cells 3 and 40
                    // give 1640.0 when flipped.
                    result = scaled + offset + 100.0F;
                } else {
                    result = (float) (scaled + offset);
                }
                break;
            }
            default: {
                LayoutState state = owner.layout.state;
                // The packed value holds the vertical part in the low 32 bits and the horizontal part in the high ones
                int position = (int) (state.bounds().orientation == Orientation.Vertical
                        ? state.bounds().packed() & 0xffffffffL
                        : state.bounds().packed() >> 32);
                LayoutState state2 = owner.layout.state;
                // Subtracts end minus start. Example: a position of 900 with start 100 and end 400
                // gives 900 - 300 = 600.
                result = (float) (position - (-state2.bounds().start + state2.bounds().end));
            }
        }

        return result;
    }
}

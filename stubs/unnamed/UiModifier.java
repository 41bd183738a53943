package unnamed;

/**
 * Stand-in for androidx.compose.ui.Modifier: INSTANCE is the empty Modifier companion, then chains
 * elements in order. Elements are kept, never measured or drawn.
 */
public interface UiModifier {
    UiModifier INSTANCE = new Chain(new UiModifier[0]);

    default UiModifier then(UiModifier other) {
        if (other == INSTANCE) {
            return this;
        }
        if (this == INSTANCE) {
            return other;
        }
        return new Chain(new UiModifier[]{this, other});
    }

    /** Two or more modifiers in the order they were chained (Compose's CombinedModifier). */
    final class Chain implements UiModifier {
        public final UiModifier[] parts;

        Chain(UiModifier[] parts) {
            this.parts = parts;
        }

        @Override
        public String toString() {
            return java.util.Arrays.toString(parts);
        }
    }
}

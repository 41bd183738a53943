package unnamed;

/** Stand-in for androidx.compose.foundation.text.KeyboardOptions: passed to a text field (which here always takes the default IME options). */
public final class DensityScope {
}

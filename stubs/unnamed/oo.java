package unnamed;

/** Stand-in for kotlin.KotlinNothingValueException (obfuscated oo). */
public final class oo extends RuntimeException {
}

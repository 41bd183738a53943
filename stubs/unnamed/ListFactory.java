// Stand-in for kotlin.collections.CollectionsKt's overflow helpers.
package unnamed;

public final class ListFactory {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}

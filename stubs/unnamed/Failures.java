// Stand-in for Kotlin's throw helpers under the name the code uses: raise = error().
package unnamed;

public final class Failures {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}

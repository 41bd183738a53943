// Stand-in for the animation's coroutine scope as R8 left it (obfuscated bv1): only passed on to the frame lambda.
package unnamed;

public final class bv1 {
}

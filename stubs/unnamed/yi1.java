// Stand-in for the text field's selection resolver as R8 left it (obfuscated yi1): a, the context its lookups run in.
package unnamed;

public final class yi1 {
    public final kotlin.coroutines.CoroutineContext a;

    public yi1(kotlin.coroutines.CoroutineContext a) {
        this.a = a;
    }
}

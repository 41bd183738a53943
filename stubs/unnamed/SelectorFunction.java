// Stand-in for R8-merged Kotlin lambdas used by ModelDownloader: kind 9 = Throwable::getCause, kind 10 = a byte as two lowercase hex digits.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {
    public final byte kind;

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            return ((Throwable) value).getCause();
        }
        return String.format("%02x", (Byte) value);
    }
}

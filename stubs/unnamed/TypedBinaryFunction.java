package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for kotlin.jvm.functions.Function2 with its method called combine, typed as
// ParakeetFlowCollector names it (BinaryFunction<...> there; the first-commit BinaryFunction is not
// generic).
public interface TypedBinaryFunction<A, B, R> extends Function2<A, B, R> {
    R combine(A first, B second);

    @Override
    default R invoke(A first, B second) {
        return combine(first, second);
    }
}

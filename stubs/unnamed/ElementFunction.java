package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for R8-merged Kotlin lambdas: kind 7 = Iterable::iterator (flatMap), kind 8 = trim each joined element. */
public final class ElementFunction implements Function1 {
    public final byte kind;

    public ElementFunction(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object item) {
        if (kind == 7) return ((Iterable) item).iterator();
        return kotlin.text.StringsKt.trim((CharSequence) item).toString();
    }
}

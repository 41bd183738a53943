/*
 * Coroutine context element carrying a float scale from an lf1 that starts at 1.0; t reads it, and
 * the other overrides hand plus, get and minusKey to the standard element defaults.
 */
package unnamed;

public final class DensityHolder implements y41 {
    public final lf1 densityScale = new lf1(1.0F);

    @Override
    public final kotlin.coroutines.CoroutineContext k(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element m(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object p(fc0 operation, Object initial) {
        // Fold step: passes the accumulated value and this element to the operation, as a
        // single-element context does.
        return operation.d(initial, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext s(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float t() {
        return this.densityScale.g();
    }
}

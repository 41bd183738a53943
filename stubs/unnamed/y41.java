package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Stand-in for androidx.compose.ui.MotionDurationScale (obfuscated y41), a coroutine context element: its
// element members carry R8's names (k plus, m get, p fold, s minusKey, t scaleFactor); the real ones lead to them.
public interface y41 extends CoroutineContext.Element {
    CoroutineContext.Key<y41> KEY = new CoroutineContext.Key<y41>() {
    };

    CoroutineContext k(CoroutineContext context);

    CoroutineContext.Element m(CoroutineContext.Key key);

    Object p(fc0 operation, Object initial);

    CoroutineContext s(CoroutineContext.Key key);

    float t();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return k(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) m(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) p((acc, element) -> operation.invoke((R) acc, (CoroutineContext.Element) element), initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return s(key);
    }
}

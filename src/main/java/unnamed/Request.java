/*
 * Pairs a Bounds with a PendingContinuation. toString produces text only when the continuation's
 * context has no CoroutineName; it then prints the identity hash in hex and the current bounds.
 * Otherwise it calls ErrorLogger.fail and returns null.
 */
package unnamed;

public final class Request {
    public final Bounds bounds;
    public final PendingContinuation continuation;

    public Request(Bounds bounds, PendingContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        PendingContinuation continuation = this.continuation;
        if (continuation.context.get(kotlinx.coroutines.CoroutineName.Key) == null) {
            int hash = hashCode();
            ModifierHelper.checkRadix(16);
            String hexStr = Integer.toString(hash, 16);
            return "Request@" + hexStr + "(currentBounds()=" + bounds.currentBounds() + ", continuation=" + continuation + ")";
        }
        ErrorLogger.fail();
        return null;
    }
}

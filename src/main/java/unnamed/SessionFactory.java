/*
 * Returns a new KTXClientAutoScopeImpl session on every call, ignoring the key and extras.
 */
package unnamed;

public final class SessionFactory implements SessionFactoryContract {

    @Override
    public final Session createSession(SessionKey key, SessionExtras extras) {
        return new KTXClientAutoScopeImpl();
    }
}

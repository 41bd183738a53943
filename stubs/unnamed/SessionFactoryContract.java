package unnamed;

// Stand-in for the Firebase component factory interface SessionFactory implements.
public interface SessionFactoryContract {
    Session createSession(SessionKey key, SessionExtras extras);
}

package unnamed;

// Stand-in for the Firebase KTX component SessionFactory returns.
public final class KTXClientAutoScopeImpl implements Session {
}

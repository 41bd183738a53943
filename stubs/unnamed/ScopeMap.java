package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for SnapshotStateObserver.ObservedScopeMap: the scope being observed and which values each scope read. */
public final class ScopeMap {
    public Object currentScope;
    public int currentToken;
    public ReadSet currentReads;
    public final Map<Object, ReadSet> scopeToReads = new HashMap<>();
    public final Map<Object, Set<Object>> valueToScopes = new IdentityHashMap<>();

    // A value read again under the same token is already recorded for the scope.
    public void recordRead(Object value, int token, Object scope, ReadSet reads) {
        Integer previous = reads.tokens.put(value, token);
        if (previous == null || previous != token) {
            valueToScopes.computeIfAbsent(value, v -> Collections.newSetFromMap(new IdentityHashMap<>())).add(scope);
        }
    }
}

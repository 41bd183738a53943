// Stand-in for a GMS ListenerHolder.ListenerKey: the key a receiver is registered under.
package unnamed;

public final class ProgressKey {
}

// Stand-in for the lock object a GMS ListenerHolder-style listener is built with.
package unnamed;

public final class ProgressToken {
}

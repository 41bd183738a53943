/*
 * Immutable pair of a disposable token and a value; the constructor takes the token first.
 */
package unnamed;

public final class StateValuePair {
    public final Object value;
    public final DisposableToken state;
    public StateValuePair(DisposableToken state, Object value) {this.state = state;this.value = value;
    }
}

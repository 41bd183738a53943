/*
 * Immutable pair holding a state and its dispatcher, both set at construction.
 */
package unnamed;

public final class StatePair {
    public final State state;
    public final Dispatcher dispatcher;
    public StatePair(State state, Dispatcher dispatcher) {this.state = state;this.dispatcher = dispatcher;
    }
}

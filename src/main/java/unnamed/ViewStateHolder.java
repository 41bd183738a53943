/*
 * Wraps one StateCell, fixed at construction and exposed as a final field.
 */
package unnamed;

public final class ViewStateHolder {
    public final StateCell state;

    public ViewStateHolder(StateCell mutableState) {
        this.state = mutableState;
    }
}

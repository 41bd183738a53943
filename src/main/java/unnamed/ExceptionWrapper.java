/*
 * Checked exception that carries another Throwable as its cause and adds nothing else.
 */
package unnamed;

public final class ExceptionWrapper extends Exception {
    public ExceptionWrapper(Throwable t) {
        super(t);
    }
}

/*
 * Abstract base combining EventSource and AutoCloseable; subclasses implement handleEvent.
 */
package unnamed;

public abstract class AbstractEventHandler implements EventSource, AutoCloseable {

    public abstract void handleEvent(SpacingSpec request, EventResponse object);

}

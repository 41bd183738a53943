package unnamed;

/** Stand-in for the coroutine context TaskRunner kind 8 evaluates under. */
public class ExecutionContext {

}

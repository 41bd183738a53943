package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for Compose's TextFieldSelectionManager (renamed): its suspend step finishes at once, nothing is selected.
public final class RetryPolicy {
    public Object execute(Object argument, Continuation<Object> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    // deselect(position): the stand-in holds no selection, so there is none to clear.
    public void reset(Object position) {
    }
}

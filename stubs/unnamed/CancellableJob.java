package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** Stand-in for kotlinx.coroutines' SupervisorJobImpl as R8 leaves it: a supervisor job whose state (JobSupport.state) Java can read. */
public final class CancellableJob extends JobImpl {
    public CancellableJob(Job parent) {
        super(parent);
    }

    // A failed child does not cancel this job or its other children.
    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}

package unnamed;

/** Stand-in for kotlinx.coroutines.Job under its R8 name: the job it wraps. */
public final class pl0 {
    public final kotlinx.coroutines.Job job;

    public pl0(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}

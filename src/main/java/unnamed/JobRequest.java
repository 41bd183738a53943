package unnamed;

/** A request about one pipeline job, by its spec. */
public final class JobRequest {
    public final JobSpec spec;

    public JobRequest(JobSpec spec) {
        this.spec = spec;
    }
}

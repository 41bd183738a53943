package unnamed;

/** A request about one pipeline job, by its spec (the pipeline issue completes it). */
public final class JobRequest {
    public final JobSpec spec;

    public JobRequest(JobSpec spec) {
        this.spec = spec;
    }
}

package unnamed;

/** Owns the pipeline's JobRegistry (the pipeline issue completes it). */
public final class JobController {
    public final JobRegistry registry;

    public JobController(JobRegistry registry) {
        this.registry = registry;
    }
}

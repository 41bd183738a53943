/*
 * Holds one JobRegistry, fixed at construction, for the pipeline's jobs.
 */
package unnamed;

/** Owns the pipeline's JobRegistry. */
public final class JobController {
    public final JobRegistry registry;

    public JobController(JobRegistry registry) {
        this.registry = registry;
    }
}

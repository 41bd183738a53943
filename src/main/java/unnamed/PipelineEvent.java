package unnamed;

/** An event the live pipeline reports to the screen (through the session's event buffer). */
public interface PipelineEvent {
}

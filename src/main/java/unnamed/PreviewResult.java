package unnamed;

/**
 * What a preview yields; PreviewValue (a clip's preview) is the one kind the first commit holds.
 */
public interface PreviewResult {
}

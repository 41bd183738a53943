package unnamed;

/**
 * Abstract TextAnnotation whose subclasses supply a LinkStyle snapshot through getSnapshot.
 */
public abstract class AbstractSnapshotProvider implements TextAnnotation {

    public abstract LinkStyle getSnapshot();
}

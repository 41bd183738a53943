package unnamed;

// Stand-in for the library base class AbstractNodeBase extends: it keeps the object its subclass passes.
public abstract class BaseModel {
    public final Object source;

    protected BaseModel(Object source) {
        this.source = source;
    }
}

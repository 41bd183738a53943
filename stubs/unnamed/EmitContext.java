package unnamed;

/** Stand-in for the context an emitter sends into: only passed on. */
public interface EmitContext {
}

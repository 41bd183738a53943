package unnamed;

/** Stand-in for an emitter's options: only passed on. */
public interface EmitOptions {
}

package unnamed;

/** Stand-in for a Compose flow emitter called with an explicit continuation. */
public interface ValueEmitter {
    Object emit(Object value, EmitContext context, EmitOptions options, Object continuation);
}

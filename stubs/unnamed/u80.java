package unnamed;

/** Stand-in for kotlinx.coroutines.flow.Flow under its R8 name: f is collect. */
public interface u80 {
    Object f(v80 collector, ys continuation);
}

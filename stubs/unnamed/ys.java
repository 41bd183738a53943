package unnamed;

/** Stand-in for kotlin.coroutines.Continuation under its R8 name, as a type only. */
public interface ys {

}

package unnamed;

/** Stand-in for an R8-named marker interface that Kotlin value-like data classes implement. */
public interface ValueType {

}

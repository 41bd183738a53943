package unnamed;

/** Stand-in for kotlin.Function: a function reference that equality goes through. */
public interface ValueHolder {

}

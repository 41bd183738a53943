package unnamed;

/** Stand-in for a Kotlin Function0 under an R8 name (the popup offset provider). */
public interface rb0 {
    Object a();
}

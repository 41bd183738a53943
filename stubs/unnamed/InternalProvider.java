package unnamed;

// Stand-in for the library object DefaultInstanceProvider hands out (uncertain origin); callers use no
// member of it.
public final class InternalProvider {
}

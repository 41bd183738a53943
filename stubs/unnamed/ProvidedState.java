package unnamed;

// Stand-in for the instance StateProvider hands out.
public final class ProvidedState {
}

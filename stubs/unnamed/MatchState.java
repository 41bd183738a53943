package unnamed;

// Stand-in for a regex walk's position holder (-1 until a match is seen).
public final class MatchState {
    public int start = -1;
}

package unnamed;

// Stand-in for the Firebase component SessionFactory creates.
public interface Session {
}

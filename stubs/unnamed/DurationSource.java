package unnamed;

// Stand-in for a Compose offset provider lambda (renamed): read() gives a packed float offset.
public interface DurationSource {
    long read();
}

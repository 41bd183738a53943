package unnamed;

// Stand-in for androidx.compose.runtime.Applier (obfuscated wc): b takes the next node.
public interface wc {
    void b(Object node);
}

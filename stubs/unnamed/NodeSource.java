package unnamed;

// Stand-in for a Compose interaction source (renamed); only held and compared.
public interface NodeSource {
}

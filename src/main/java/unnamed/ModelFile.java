package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One file of a model resource as the catalogue lists it: name, size, whole-file SHA-256, the
 * HTTPS sources that serve it and its 16 MiB chunk list. The chunk list is checked against the
 * size through ModelFileChunkManifest, so a catalogue entry that does not tile its file fails here.
 */
public final class ModelFile {
    public static final long CHUNK_SIZE = 16777216L;

    public final String resourceId;
    public final String name;
    public final long size;
    public final String sha256;
    public final String revision;
    public final List sources;
    public final List<ChunkInfo> chunks;
    public final ModelFileIdentity identity;

    public ModelFile(String resourceId, String name, long size, String sha256, String revision, List sources, List<ChunkInfo> chunks) {
        this.resourceId = resourceId;
        this.name = name;
        this.size = size;
        this.sha256 = sha256;
        this.revision = revision;
        this.sources = sources;
        this.chunks = chunks;
        new ModelFileChunkManifest(resourceId, name, size, sha256, CHUNK_SIZE, new ArrayList(chunks));
        this.identity = new ModelFileIdentity(size, name, sha256);
    }

    public final ModelFileIdentity digestInfo() {
        return this.identity;
    }

    public final ModelFileIdentity descriptor() {
        return this.identity;
    }

    @Override
    public final String toString() {
        return "ModelFile(name=" + name + ", size=" + size + ", sha256=" + sha256 + ")";
    }
}

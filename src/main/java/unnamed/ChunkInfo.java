package unnamed;

/**
 * One chunk of a model file: its position in the file, its byte range and the lowercase hex
 * SHA-256 of those bytes. Value type, so manifests compare their chunk lists by content.
 */
public final class ChunkInfo {
    public final int index;
    public final long offset;
    public final long length;
    public final String sha256;

    public ChunkInfo(int index, long offset, long length, String sha256) {
        this.index = index;
        this.offset = offset;
        this.length = length;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChunkInfo)) return false;
        ChunkInfo chunk = (ChunkInfo) other;
        return index == chunk.index && offset == chunk.offset && length == chunk.length && sha256.equals(chunk.sha256);
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(index) * 31 + Long.hashCode(offset)) * 31 + Long.hashCode(length)) * 31 + sha256.hashCode();
    }

    @Override
    public final String toString() {
        return "ChunkInfo(index=" + index + ", offset=" + offset + ", length=" + length + ", sha256=" + sha256 + ")";
    }
}

/*
 * Describes a model file split into chunks, and its constructor checks that the chunks tile the
 * file exactly. The chunk size must be 16777216 bytes, indices and offsets must run on from 0 with
 * no gaps, each chunk but the last must be full size, and each chunk hash must be lowercase hex.
 * Any broken rule calls Logger2.fail with a message and stops construction. Equality, hashing and
 * the text form cover all six fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.text.Regex;

public final class ModelFileChunkManifest {
    /**
     * Exactly 64 lowercase hex characters; matches tests the whole string, so a longer or padded
     * value fails.
     */
    public static final Regex LOWERCASE_SHA256_PATTERN = new Regex("[0-9a-f]{64}");
    public static final Regex MIXED_CASE_SHA256_PATTERN = new Regex("[A-Fa-f0-9]{64}");
    public final ArrayList chunks;
    public final long chunkSizeBytes;
    public final String fileName;
    public final String modelResourceId;
    public final String sha256;
    public final long sizeBytes;

    public ModelFileChunkManifest(String modelResourceId, String fileName, long sizeBytes, String sha256, long chunkSizeBytes, ArrayList chunks) {
        // These getClass calls throw NullPointerException on a null string before any field is
        // set.
        modelResourceId.getClass();
        fileName.getClass();
        sha256.getClass();
        this.modelResourceId = modelResourceId;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.chunkSizeBytes = chunkSizeBytes;
        this.chunks = chunks;
        new ModelFileIdentity(sizeBytes, fileName, sha256);
        int i = 0;
        // Any chunk size other than 16777216 is rejected.
        if (chunkSizeBytes != 16777216) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // Ceiling division: 40000000 bytes gives 39999999 / 16777216 = 2, plus 1 = 3 chunks, and 0
        // bytes gives -1 / 16777216 = 0, plus 1 = 1, so an empty file still expects one chunk of
        // length 0.
        int expectedChunkCount = (int) ((sizeBytes - 1) / chunkSizeBytes + 1);
        if (chunks.size() != expectedChunkCount) {
            Logger2.fail("Chunk count does not match artifact length");
            throw null;
        }
        long coveredBytes = 0;
        for (Object obj : chunks) {
            int nextIndex = i + 1;
            if (i >= 0) {
                ChunkInfo chunkInfo = (ChunkInfo) obj;
                long totalSize = this.sizeBytes;
                // Each chunk's index must equal its position in the list, starting at 0.
                if (chunkInfo.index != i) {
                    Logger2.fail("Chunk indices must be contiguous");
                    throw null;
                } else if (chunkInfo.offset != coveredBytes) {
                    Logger2.fail("Chunk offsets must be contiguous");
                    throw null;
                } else if (chunkInfo.length != Math.min(this.chunkSizeBytes, totalSize - coveredBytes)) {
                    Logger2.fail("Chunk length does not match artifact length");
                    throw null;
                } else if (LOWERCASE_SHA256_PATTERN.matches(chunkInfo.sha256)) {
                    // addExact throws ArithmeticException instead of wrapping if the running total
                    // overflows a long.
                    coveredBytes = Math.addExact(coveredBytes, chunkInfo.length);
                    i = nextIndex;
                } else {
                    Logger2.fail("Chunk SHA-256 must be lowercase hexadecimal");
                    throw null;
                }
            } else {
                ListFactory.throwIndexOverflow();
                throw null;
            }
        }
        // The summed chunk lengths must equal sizeBytes.
        if (coveredBytes != this.sizeBytes) {
            Logger2.fail("Chunks do not cover the artifact");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelFileChunkManifest)) {
            return false;
        }
        ModelFileChunkManifest modelFileChunkManifest = (ModelFileChunkManifest) obj;
        // Strings are compared with IdentityUtils.areEqual, longs directly, and the chunk lists
        // element by element through List.equals.
        if (!IdentityUtils.areEqual(this.modelResourceId, modelFileChunkManifest.modelResourceId) || !IdentityUtils.areEqual(this.fileName, modelFileChunkManifest.fileName) || this.sizeBytes != modelFileChunkManifest.sizeBytes || !IdentityUtils.areEqual(this.sha256, modelFileChunkManifest.sha256) || this.chunkSizeBytes != modelFileChunkManifest.chunkSizeBytes || !this.chunks.equals(modelFileChunkManifest.chunks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the helper calls, then
        // adds the chunk list's hash.
        return this.chunks.hashCode() + StringUtils2.hashLong(HashUtils.hashString(StringUtils2.hashLong(HashUtils.hashString(this.modelResourceId.hashCode() * 31, 31, this.fileName), 31, this.sizeBytes), 31, this.sha256), 31, this.chunkSizeBytes);
    }

    @Override
    public final String toString() {
        String modelResourceId = this.modelResourceId;
        String fileName = this.fileName;
        long sizeBytes = this.sizeBytes;
        String sha256 = this.sha256;
        long chunkSizeBytes = this.chunkSizeBytes;
        ArrayList chunks = this.chunks;
        StringBuilder builder = StringUtils2.builderOf("ModelFileChunkManifest(modelResourceId=", modelResourceId, ", fileName=", fileName, ", sizeBytes=");
        builder.append(sizeBytes);
        builder.append(", sha256=");
        builder.append(sha256);
        StringUtils2.appendLong(builder, ", chunkSizeBytes=", chunkSizeBytes, ", chunks=");
        builder.append(chunks);
        builder.append(")");
        return builder.toString();
    }
}

package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * The offline model store under the app's no-backup directory. A resource is downloaded into
 * staging/<id>/, chunk by chunk, each chunk verified by its SHA-256, then each file by its whole
 * SHA-256, and the directory is moved to models/<id>/ in one rename. Both directories carry the
 * resource's content identity, so staged chunks of an older catalogue entry are never resumed and
 * an install is reused only for the same content.
 */
public final class ModelStore {
    public static final String IDENTITY_FILE = ".resource-identity";

    public final File root;
    public final File stagingRoot;
    public final File installRoot;

    public ModelStore(File root) {
        this.root = root;
        this.stagingRoot = new File(root, "staging");
        this.installRoot = new File(root, "models");
    }

    public final File installLocation(String resourceId) {
        return new File(this.installRoot, safeName(resourceId));
    }

    public final File stagingDirectory(String resourceId) {
        return new File(this.stagingRoot, safeName(resourceId));
    }

    public final File installLocation(String resourceId, ModelResource descriptor) {
        return installLocation(resourceId);
    }

    /**
     * The staging directory of an import, prepared like a download's, so an import resumes the
     * chunks a download verified and the other way round.
     */
    public final File stagingDirectory(String resourceId, ModelResource descriptor, TransferState state) {
        return prepareStaging(resourceId, descriptor, state);
    }

    /**
     * The installed resource when it is ready: identity matching and every chunk verified.
     */
    public final ExistingResource findReadyModel(String resourceId, ModelResource descriptor) {
        return findReusable(this, resourceId, descriptor, new TransferState());
    }

    public final ExistingResource verifyInstalled(String resourceId, ModelResource descriptor, TransferState state, ModelOptions options) {
        return findReusable(this, resourceId, descriptor, state);
    }

    /**
     * A staged file that verified as a whole: its size and SHA-256 are checked again here, so a
     * file changed since is not published.
     */
    public final void recordVerifiedFile(ModelFile file, File target, TransferState state) {
        finalizeFile(file, target, state);
    }

    public final ResourceResult publishInstall(String resourceId, ModelResource descriptor, TransferState state) {
        return commit(resourceId, descriptor, state);
    }

    // Ids are dotted names such as offline.sensevoice; anything else becomes '_'.
    private static String safeName(String resourceId) {
        String name = resourceId.replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            throw new IllegalArgumentException("Invalid model resource id");
        }
        return name;
    }

    /**
     * SHA-256 of "exampleapp-resource-content-v1\n" followed, per file in name order, by the path
     * length, path, revision and checksum lines, as the content digests of the app are formed.
     */
    public static String resourceIdentity(ModelResource resource) {
        TreeMap<String, ModelFile> byName = new TreeMap<>();
        for (Object file : resource.files) {
            byName.put(((ModelFile) file).name, (ModelFile) file);
        }
        StringBuilder text = new StringBuilder("exampleapp-resource-content-v1\n");
        for (ModelFile file : byName.values()) {
            text.append(file.name.getBytes(StandardCharsets.UTF_8).length).append(':').append(file.name).append('\n')
                    .append(file.revision).append('\n').append(file.sha256).append('\n');
        }
        return hex(sha256().digest(text.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The installed resource when its identity matches and every chunk of every file verifies;
     * null otherwise.
     */
    public static ExistingResource findReusable(ModelStore store, String resourceId, ModelResource resource, TransferState state) {
        File directory = store.installLocation(resourceId);
        if (!resourceIdentity(resource).equals(readIdentity(directory))) {
            return null;
        }
        for (Object item : resource.files) {
            ModelFile file = (ModelFile) item;
            File installed = new File(directory, file.name);
            if (!installed.isFile() || installed.length() != file.size) {
                return null;
            }
            for (Boolean verified : store.verifyChunks(file, installed, state)) {
                if (!verified) {
                    return null;
                }
            }
        }
        return new ExistingResource(resourceId, directory);
    }

    /**
     * Returns the staging directory. Staged files of another content identity are wiped, while
     * files of this identity stay so their verified chunks are resumed.
     */
    private File prepareStagingChecked(String resourceId, ModelResource resource, TransferState state) throws IOException {
        state.checkpoint();
        File directory = stagingDirectory(resourceId);
        String identity = resourceIdentity(resource);
        if (directory.exists() && !identity.equals(readIdentity(directory))) {
            deleteTree(directory);
        }
        makeDirectory(this.root);
        makeDirectory(this.stagingRoot);
        makeDirectory(directory);
        File identityFile = new File(directory, IDENTITY_FILE);
        if (!identity.equals(readIdentity(directory))) {
            Files.write(identityFile.toPath(), identity.getBytes(StandardCharsets.UTF_8));
        }
        return directory;
    }

    /**
     * One flag per chunk, in chunk order: true when the target holds the chunk's range and its
     * bytes hash to chunk.sha256. A missing target gives all false.
     */
    public final List<Boolean> verifyChunks(ModelFile file, File target, TransferState state) {
        ArrayList<Boolean> flags = new ArrayList<>();
        if (!target.isFile()) {
            for (int i = 0; i < file.chunks.size(); i++) flags.add(Boolean.FALSE);
            return flags;
        }
        try (RandomAccessFile input = new RandomAccessFile(target, "r")) {
            long available = input.length();
            for (ChunkInfo chunk : file.chunks) {
                state.checkpoint();
                if (chunk.offset + chunk.length > available) {
                    flags.add(Boolean.FALSE);
                    continue;
                }
                MessageDigest digest = sha256();
                byte[] buffer = new byte[65536];
                input.seek(chunk.offset);
                long remaining = chunk.length;
                while (remaining > 0) {
                    int read = input.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                    if (read < 0) break;
                    digest.update(buffer, 0, read);
                    remaining -= read;
                }
                flags.add(remaining == 0 && hex(digest.digest()).equals(chunk.sha256));
            }
        } catch (IOException unreadable) {
            // An unreadable staged file resumes nothing: every chunk is fetched again.
            while (flags.size() < file.chunks.size()) flags.add(Boolean.FALSE);
            for (int i = 0; i < flags.size(); i++) flags.set(i, Boolean.FALSE);
        }
        return flags;
    }

    /**
     * Writes a verified chunk at its offset and syncs it, so a later resume finds it on disk.
     */
    private void writeChunkChecked(File target, long offset, byte[] bytes, TransferState state) throws IOException {
        state.checkpoint();
        try (RandomAccessFile output = new RandomAccessFile(target, "rw")) {
            output.seek(offset);
            output.write(bytes);
            output.getFD().sync();
        }
    }

    /**
     * The staged file must have exactly the catalogue size and whole-file SHA-256; a file that
     * fails is deleted so the next attempt fetches it again.
     */
    private void finalizeFileChecked(ModelFile file, File target, TransferState state) throws IOException {
        state.checkpoint();
        if (!target.isFile() || target.length() != file.size) {
            throw new IOException("Staged model file has the wrong size");
        }
        MessageDigest digest = sha256();
        try (FileInputStream input = new FileInputStream(target)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
        if (!hex(digest.digest()).equals(file.sha256)) {
            target.delete();
            throw new IOException("Model file SHA-256 mismatch");
        }
    }

    /**
     * Replaces any previous install of the resource with the staged directory, restoring the
     * previous install if the move fails, then syncs the parent directory. A failed sync leaves
     * the install in place and is reported as unconfirmed durability.
     */
    private ResourceResult commitChecked(String resourceId, ModelResource resource, TransferState state) throws IOException {
        state.checkpoint();
        File staged = stagingDirectory(resourceId);
        Iterator files = resource.files.iterator();
        while (files.hasNext()) {
            ModelFile file = (ModelFile) files.next();
            File stagedFile = new File(staged, file.name);
            if (!stagedFile.isFile() || stagedFile.length() != file.size) {
                throw new IOException("Staged model file is missing");
            }
        }
        makeDirectory(this.installRoot);
        File target = installLocation(resourceId);
        File retired = null;
        if (target.exists()) {
            retired = new File(this.installRoot, "." + target.getName() + ".retired");
            deleteTree(retired);
            Files.move(target.toPath(), retired.toPath(), StandardCopyOption.ATOMIC_MOVE);
        }
        try {
            Files.move(staged.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException moveFailure) {
            if (retired != null) {
                try {
                    Files.move(retired.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
                } catch (IOException restoreFailure) {
                    moveFailure.addSuppressed(restoreFailure);
                }
            }
            throw moveFailure;
        }
        if (retired != null) {
            deleteTree(retired);
        }
        try (FileChannel directory = FileChannel.open(this.installRoot.toPath(), StandardOpenOption.READ)) {
            directory.force(true);
        } catch (IOException syncFailure) {
            throw new StorageConfirmationException("Model install directory could not be synced", syncFailure);
        }
        return new ResourceResult(new ExistingResource(resourceId, target), false);
    }


    public final File prepareStaging(String resourceId, ModelResource resource, TransferState state) {
        try {
            return prepareStagingChecked(resourceId, resource, state);
        } catch (IOException failure) {
            throw sneakyThrow(failure);
        }
    }

    public final void writeChunk(File target, long offset, byte[] bytes, TransferState state) {
        try {
            writeChunkChecked(target, offset, bytes, state);
        } catch (IOException failure) {
            throw sneakyThrow(failure);
        }
    }

    public final void finalizeFile(ModelFile file, File target, TransferState state) {
        try {
            finalizeFileChecked(file, target, state);
        } catch (IOException failure) {
            throw sneakyThrow(failure);
        }
    }

    public final ResourceResult commit(String resourceId, ModelResource resource, TransferState state) {
        try {
            return commitChecked(resourceId, resource, state);
        } catch (IOException failure) {
            throw sneakyThrow(failure);
        }
    }

    // Rethrows an I/O failure without declaring it, as the downloader does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String readIdentity(File directory) {
        File identityFile = new File(directory, IDENTITY_FILE);
        if (!identityFile.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(identityFile.toPath()), StandardCharsets.UTF_8);
        } catch (IOException unreadable) {
            return null;
        }
    }

    private static void makeDirectory(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdir() && !directory.isDirectory()) {
            throw new IOException("Could not create model directory");
        }
        // Model files are private to the app: owner-only access, as the store's 0700 directories.
        directory.setReadable(false, false);
        directory.setReadable(true, true);
        directory.setWritable(false, false);
        directory.setWritable(true, true);
        directory.setExecutable(false, false);
        directory.setExecutable(true, true);
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException missing) {
            throw new IllegalStateException(missing);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return out.toString();
    }
}

/*
 * Imports a model from legacy directories into a ModelStore staging area, checking every file or
 * chunk against trusted SHA-256 digests before anything is published. importLegacyModel first asks
 * the store which staged chunks already verify. For each incomplete file it finds a legacy source
 * whose whole-file digest matches, then checks free space. It then either moves that file whole or
 * copies its unverified chunks one by one through copyChunk's scratch file. After publishInstall
 * and verifyInstalled succeed, tryCleanLegacyModel deletes the matching legacy copies. A single
 * TransferState created per import is passed to every store call in that import.
 */
package unnamed

import android.os.StatFs
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex

/**
 * The scratch directory is shared by copyChunk, which writes per-chunk temp files into it, and by
 * deleteStaleScratch, which removes leftovers with the same name pattern.
 */
class LegacyModelImporter(
    private val modelStore: ModelStore,
    private val legacyFileSource: LegacyFileSource,
    private val scratchDir: File,
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val mutex = Mutex()

    /**
     * Refuses to run unless the store reports a READY install. It deletes a legacy file only when
     * it passes isRegularFileNoFollow, its stat size equals the expected size and its SHA-256
     * matches. A failed delete throws, which tryCleanLegacyModel reports as true.
     */
    private suspend fun cleanLegacyModel(
        model: ModelResource,
    ) {
        modelStore.findReadyModel(model.id, DescriptorFactory.descriptorOf(model))
            ?: error("Cannot clean legacy model before its installed resource is READY")
        val byName = model.files.associateBy { it.name }
        val candidates = ArrayList<File>()
        val seen = HashSet<String>()
        // Directories are deduplicated by absolute path, so a location returned twice is scanned
        // only once.
        for (directory in legacyFileSource.legacyDirectories(model)) {
            if (seen.add(directory.absolutePath)) candidates += directory
        }
        for (directory in candidates) {
            coroutineContext.ensureActive()
            for ((name, expected) in byName) {
                val file = File(directory, name)
                if (file.isRegularFileNoFollow() && Os.stat(file.absolutePath).st_size == expected.size) {
                    if (verifyFileDigest(file, expected.digestInfo().sha256())) {
                        // A file that disappeared after verification is not treated as an error;
                        // only a file that still exists and resists deletion is.
                        if (file.exists() && !file.delete()) {
                            error("Could not remove verified legacy model file")
                        }
                    }
                }
            }
            // Only succeeds once the directory holds nothing else.
            if (directory.exists()) directory.delete()
        }
    }

    /**
     * Removes scratch files left by interrupted copies, matching copyChunk's "legacy-…tmp" naming.
     * A missing directory gives a null listing, which becomes an empty list, and directories are
     * never touched.
     */
    fun deleteStaleScratch() {
        scratchDir.listFiles().orEmpty()
            .filter { it.name.startsWith("legacy-") && it.name.endsWith(".tmp") }
            .forEach {
                if (it.isFile) it.delete()
            }
    }

    /**
     * Copies one trusted chunk from source into a scratch file, hashing it while copying. Only
     * after the length and digest match does it pass the bytes to writeChunk at the chunk's
     * offset.
     */
    private suspend fun copyChunk(
        source: File,
        publishedTemp: File,
        file: ModelFile,
        trusted: ChunkInfo,
        state: TransferState,
        modelId: String,
        onCopied: (Long) -> Unit,
    ) {
        // mkdirs can fail when the directory appeared meanwhile, so isDirectory is checked again
        // before giving up.
        if (!scratchDir.isDirectory && !scratchDir.mkdirs() && !scratchDir.isDirectory) {
            error("Could not create migration scratch directory")
        }
        // The hash code is masked to an unsigned 32-bit value before hex formatting, so a hash of
        // -1 becomes "ffffffff" rather than a negative number.
        val generation = modelId.hashCode().toLong().and(0xffff_ffffL).toString(16)
        val blockHash = file.digestInfo().shortHash
        val scratch =
            File(
                scratchDir,
                "legacy-$generation-$blockHash-${trusted.index}.tmp",
            )
        // A scratch file with the same name from an earlier attempt must go first; if it cannot be
        // removed the copy is aborted.
        if (scratch.exists() && !scratch.delete()) {
            error("Could not clear incomplete migration scratch")
        }
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(256 * 1024)
            FileInputStream(source).use { input ->
                var skipping = trusted.offset
                // skip may return 0 without being at end of stream, so one byte is read to tell
                // the cases apart. That byte counts toward the offset, hence the decrement.
                while (skipping > 0) {
                    val skipped = input.skip(skipping)
                    if (skipped > 0) skipping -= skipped
                    else if (input.read() < 0) {
                        throw IOException("Legacy model is shorter than its trusted content")
                    } else skipping--
                }
                var copied = 0L
                FileOutputStream(scratch).use { output ->
                    while (copied < trusted.length) {
                        coroutineContext.ensureActive()
                        // Each read is capped at the buffer or the remaining length; a 600 KiB
                        // chunk reads 256, 256 and then 88 KiB.
                        val requested = minOf(buffer.size.toLong(), trusted.length - copied).toInt()
                        val read = input.read(buffer, 0, requested)
                        if (read <= 0) {
                            throw IOException("Legacy model ended while copying a trusted block")
                        }
                        output.write(buffer, 0, read)
                        digest.update(buffer, 0, read)
                        copied += read
                        // onCopied receives the cumulative byte count for this chunk, not the size
                        // of the last read.
                        onCopied(copied)
                    }
                    // The scratch data is synced to disk before it is verified and read back.
                    output.fd.sync()
                }
                // The digest is compared as lowercase hex, so trusted.sha256 only matches if it
                // uses the same form.
                if (
                    copied != trusted.length ||
                    digest.digest().joinToString("") { "%02x".format(it) }
                    != trusted.sha256
                ) {
                    throw VerificationException(
                        "Legacy model block failed trusted verification",
                    )
                }
            }
            coroutineContext.ensureActive()
            // The whole chunk is held in memory, and the array is zeroed whether or not writeChunk
            // throws.
            val bytes = scratch.readBytes()
            try {
                modelStore.writeChunk(publishedTemp, trusted.offset, bytes, state)
            } finally {
                bytes.fill(0)
            }
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: IOException) {
            // The cause chain is searched, so an ENOSPC errno nested at any depth is rethrown as
            // InsufficientStorageException wrapping the original failure.
            if (
                generateSequence<Throwable>(failure) { it.cause }
                    .any {
                        it is InsufficientStorageException ||
                            (it is ErrnoException && it.errno == OsConstants.ENOSPC)
                    }
            ) {
                throw InsufficientStorageException(
                    "Insufficient storage to import legacy model",
                    failure,
                )
            }
            throw failure
        } finally {
            // The scratch file is removed on success, failure and cancellation alike.
            scratch.delete()
        }
    }

    /**
     * Returns ALREADY_INSTALLED, NO_COMPATIBLE_SOURCE, STORAGE_INSUFFICIENT or IMPORTED. The
     * boolean in the result is true when legacy cleanup failed. Verification and publish failures
     * are thrown rather than returned.
     */
    suspend fun importLegacyModel(
        model: ModelResource,
        onProgress: (ProgressEvent) -> Unit,
    ): ImportResult {
        val id = model.id
        val descriptor = DescriptorFactory.descriptorOf(model)
        val state = TransferState(ModelOptions(9.toByte()))
        onProgress(ProgressEvent(id, ImportPhase.CHECKING_OLD, null))
        if (modelStore.findReadyModel(id, descriptor) != null) {
            return ImportResult(id, ImportStatus.ALREADY_INSTALLED, tryCleanLegacyModel(model))
        }
        val directory = modelStore.stagingDirectory(id, descriptor, state)
        val sources = ArrayList<File>()
        val seen = HashSet<String>()
        for (candidate in legacyFileSource.legacyDirectories(model)) {
            if (seen.add(candidate.absolutePath)) sources += candidate
        }
        val sourceByName = LinkedHashMap<String, File>()
        val verifiedByName = LinkedHashMap<String, List<Boolean>>()
        var trustedBytes = 0L
        // First pass: a file counts as trusted only when every chunk verifies and its length
        // equals the expected size exactly. addExact throws on overflow instead of wrapping.
        for (item in model.files) {
            coroutineContext.ensureActive()
            val destination = File(directory, item.name)
            val verified = modelStore.verifyChunks(item, destination, state)
            // Per-chunk results are kept even for partial files, because the later passes use them
            // to choose what to copy.
            verifiedByName[item.name] = verified
            if (!verified.all { it }) continue
            if (destination.isFile && destination.length() == item.size) {
                modelStore.recordVerifiedFile(item, destination, state)
                trustedBytes = Math.addExact(trustedBytes, item.size)
            }
        }
        val totalSize = model.files.sumOf { it.size }
        // With files of 10 and 20 bytes both already verified, 30 equals 30 and the import goes
        // straight to publishing. An empty file list also counts as complete.
        val complete = trustedBytes == totalSize
        if (!complete) {
            onProgress(ProgressEvent(id, ImportPhase.VERIFYING, null))
            for (item in model.files) {
                val verified = verifiedByName.getValue(item.name)
                if (verified.all { it } && File(directory, item.name).length() == item.size) continue
                val expectedTotal = model.files.sumOf { it.size }
                var source: File? = null
                // The first deduplicated candidate with matching size and whole-file digest is
                // used. Even a file missing only one chunk needs a fully matching source.
                for (candidate in sources) {
                    val file = File(candidate, item.name)
                    if (file.isRegularFileNoFollow() && Os.stat(file.absolutePath).st_size == item.size) {
                        if (verifyFileDigest(file, item.digestInfo().sha256())) {
                            source = file
                            break
                        }
                    }
                }
                // One file without a source aborts the whole import before any byte is copied.
                if (source == null) {
                    return ImportResult(id, ImportStatus.NO_COMPATIBLE_SOURCE, false)
                }
                sourceByName[item.name] = source
            }

            // Bytes still to be written: nothing for complete files or files that can be moved whole.
            val requiredBytes =
                model.files.sumOf { item ->
                    val verified = verifiedByName.getValue(item.name)
                    val source = sourceByName[item.name]
                    if (verified.all { it }) {
                        0L
                    } else if (verified.none { it } && source != null && tryCopy(source, File(directory, item.name))) {
                        0L
                    } else {
                        item.chunks.indices.filter { !verified[it] }.sumOf { item.chunks[it].length }
                    }
                }
            // Free space is measured on the parent of the final install location; requireNotNull
            // throws if that location has no parent.
            val parent = requireNotNull(modelStore.installLocation(id, descriptor).parentFile)
            if (StatFs(parent.absolutePath).availableBytes < requiredBytes) {
                // On a shortfall, staged files with no verified chunk are deleted, while partially
                // verified files are kept so a retry can reuse them.
                for (item in model.files) {
                    if (verifiedByName.getValue(item.name).any { it }) continue
                    val destination = File(directory, item.name)
                    if (destination.exists() && destination.isFile) destination.delete()
                }
                onProgress(ProgressEvent(id, ImportPhase.STORAGE_INSUFFICIENT, null))
                return ImportResult(id, ImportStatus.STORAGE_INSUFFICIENT, false)
            }

            // Progress starts from the bytes accepted in the first pass.
            var progressed = trustedBytes
            val total = model.files.sumOf { it.size }
            for (item in model.files) {
                val destination = File(directory, item.name)
                // Chunk verification is fetched from the store again rather than reused from the
                // first pass.
                val verified = modelStore.verifyChunks(item, destination, state)
                if (verified.all { it } && destination.length() == item.size) continue
                val alreadyVerified =
                    item.chunks.indices.filter { verified[it] }.sumOf { item.chunks[it].length }
                // Throws if no source was recorded for this file earlier.
                val source = requireNotNull(sourceByName[item.name])
                val moved =
                    if (verified.none { it } && tryCopy(source, destination)) {
                        try {
                            source.moveAtomicallyTo(destination)
                        } catch (failure: IOException) {
                            if (!source.isRegularFileNoFollow()) throw failure
                            false
                        }
                    } else {
                        false
                    }
                // A moved file is recorded and then verified again, and any failing chunk aborts
                // the import.
                if (moved) {
                    onProgress(ProgressEvent(id, ImportPhase.MOVING, percent(progressed + item.size, total)))
                    modelStore.recordVerifiedFile(item, destination, state)
                    if (!modelStore.verifyChunks(item, destination, state).all { it }) {
                        throw VerificationException("Moved legacy model chunk failed trusted verification")
                    }
                    progressed = Math.addExact(progressed, item.size)
                    continue
                }
                var current: List<Boolean> = verified
                // Only unverified chunks are copied. Progress is progressed plus verified chunk
                // lengths plus bytes copied so far; with total 100, progressed 40, done 10 and
                // copied 5, it reports 55.
                for ((index, chunk) in item.chunks.withIndex()) {
                    coroutineContext.ensureActive()
                    if (!current[index]) {
                        val done =
                            item.chunks.indices.filter { current[it] }.sumOf { item.chunks[it].length }
                        onProgress(ProgressEvent(id, ImportPhase.COPYING, percent(progressed + done, total)))
                        try {
                            copyChunk(source, destination, item, chunk, state, id) { copied ->
                                onProgress(
                                    ProgressEvent(
                                        id,
                                        ImportPhase.COPYING,
                                        percent(progressed + done + copied, total),
                                    ),
                                )
                            }
                        } catch (failure: InsufficientStorageException) {
                            // On a storage failure the destination is deleted only if none of its
                            // chunks had verified, preserving partial progress.
                            if (!current.any { it }) {
                                if (destination.exists() && destination.isFile) destination.delete()
                            }
                            throw failure
                        }
                        // After each copy the store re-checks all chunks, and the chunk just
                        // written must now verify.
                        current = modelStore.verifyChunks(item, destination, state)
                        if (!current[index]) {
                            throw VerificationException("Copied legacy model chunk failed trusted verification")
                        }
                    }
                    val done = item.chunks.indices.filter { current[it] }.sumOf { item.chunks[it].length }
                    onProgress(ProgressEvent(id, ImportPhase.COPYING, percent(progressed + done, total)))
                }
                modelStore.recordVerifiedFile(item, destination, state)
                progressed = Math.addExact(progressed, item.size)
            }
        }
        // Publishing is followed by a readiness check, and a null result throws instead of
        // returning a status.
        modelStore.publishInstall(id, descriptor, state)
        if (modelStore.verifyInstalled(id, descriptor, state, ModelOptions(23.toByte())) == null) {
            throw IllegalStateException("Imported model did not pass installed readiness verification")
        }
        // Cleanup runs only after the install verified, and its failure is reported in the result
        // rather than thrown.
        val cleanupFailed = tryCleanLegacyModel(model)
        onProgress(ProgressEvent(id, ImportPhase.COMPLETE, 100))
        return ImportResult(
            id,
            ImportStatus.IMPORTED,
            cleanupFailed,
        )
    }

    /**
     * Streams the whole file and also requires the bytes read to equal the stat size taken
     * afterwards, so a file that changed length while being read fails.
     */
    private suspend fun verifyFileDigest(
        file: File,
        expected: String,
    ): Boolean {
        val digest = MessageDigest.getInstance("SHA-256")
        var length = 0L
        FileInputStream(file).use { input ->
            val buffer = ByteArray(256 * 1024)
            while (true) {
                coroutineContext.ensureActive()
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
                length += read
            }
        }
        return length == Os.stat(file.absolutePath).st_size &&
            digest.digest().joinToString("") { "%02x".format(it) } == expected
    }

    // Returns true when cleaning the legacy copies failed.
    suspend fun tryCleanLegacyModel(model: ModelResource): Boolean =
        try {
            cleanLegacyModel(model)
            false
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            true
        }

    private fun tryCopy(
        source: File,
        destination: File,
    ): Boolean =
        try {
            // Any Throwable from canMoveTo counts as "cannot move", which sends the file down the
            // chunk-copy path.
            source.canMoveTo(destination)
        } catch (failure: Throwable) {
            false
        }

    private companion object {
        /**
         * A non-positive total reports 100, and other results are clamped to 0..100; for example,
         * 55 of 100 gives 55.
         */
        fun percent(current: Long, total: Long): Int =
            if (total <= 0) 100
            else ((current * 100) / total).toInt().coerceIn(0, 100)
    }
}

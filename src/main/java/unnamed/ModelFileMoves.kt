package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.StandardCopyOption

/** A regular file reached without following a symbolic link. */
fun File.isRegularFileNoFollow(): Boolean = Files.isRegularFile(toPath(), LinkOption.NOFOLLOW_LINKS)

/**
 * A move can be a rename only within one file system; a move across file systems would be a
 * copy, which the importer does chunk by chunk instead.
 */
fun File.canMoveTo(destination: File): Boolean {
    val parent = destination.absoluteFile.parentFile ?: return false
    return Files.getFileStore(toPath()) == Files.getFileStore(parent.toPath())
}

/** Renames this file onto destination in one step; throws when the file system can't. */
fun File.moveAtomicallyTo(destination: File): Boolean {
    try {
        Files.move(toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
    } catch (failure: java.nio.file.AtomicMoveNotSupportedException) {
        throw IOException("Atomic move is not supported", failure)
    }
    return true
}

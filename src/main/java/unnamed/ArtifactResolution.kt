package unnamed

/** What TranslationArtifacts found for the translator's model (TranslationModelLoader.fetchArtifact). */
sealed class ArtifactResolution

/** Installed and complete. */
class ArtifactReady(@JvmField val artifact: ModelArtifact) : ArtifactResolution()

/** Not installed (or not finished installing). */
object ArtifactMissing : ArtifactResolution()

/** Installed, but its file can't be read. */
class ArtifactInvalid(@JvmField val file: java.io.File) : ArtifactResolution()

/** Installed, but its file is not the size the catalogue gives for it. */
class ArtifactMismatch(@JvmField val file: java.io.File, @JvmField val expectedSize: Long) : ArtifactResolution()

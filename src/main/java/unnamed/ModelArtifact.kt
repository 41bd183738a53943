package unnamed

import java.io.File

/** The translator's model as the store installed it: the Hy-MT2 file a runtime opens. */
class ModelArtifact(@JvmField val resourceId: String, @JvmField val file: File)

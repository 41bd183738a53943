package unnamed

import java.io.File

/**
 * The recognisers' view of the model store: a model counts as installed when its directory exists
 * under the models root (the store's install directory).
 */
class EngineHandle(val modelsRoot: File) {
    suspend fun loadModel(modelId: String): Any? {
        val dir = File(modelsRoot, modelId)
        return if (dir.isDirectory) ModelResult2(ModelFileSpec(modelId, "installed", dir)) else null
    }

    /** ResourceTaskFactory's form: the catalogue reference, the no-backup folder and the models folder under it. */
    constructor(catalogue: kotlin.jvm.functions.Function0<*>, noBackupDir: File, modelDir: String) : this(File(noBackupDir, modelDir))
}

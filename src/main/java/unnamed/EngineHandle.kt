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
}

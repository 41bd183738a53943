package unnamed

import java.io.File

/** An installed model: its catalogue name, revision and the directory holding its files. */
data class ModelFileSpec(val name: String, val revision: String, val file: File)

/** A model lookup that found the model installed. */
data class ModelResult2(val spec: ModelFileSpec) {
    val modelFile: ModelFileSpec get() = spec
}

/**
 * The key a loaded native model is kept under in ResourceBorrower: equal specs share the loaded
 * model, any other spec makes the owner release it first.
 */
data class ModelSpec(
    val modelId: String,
    val variantId: String,
    val revision: String,
    val path: String,
    val loadOptions: Any?,
)

/** The model was not installed where the store puts it. */
class ModelNotInstalledException(val modelId: String) : IllegalStateException("Model is not installed: $modelId")

/** Closing a model after a failed session start failed too (the start's failure is suppressed). */
class SessionCleanupException(cause: Throwable) : IllegalStateException("Recognizer cleanup failed", cause)

package unnamed

/** Catalogue ids of the East Asian and Vietnamese recognisers' model resources. */
object ModelConstants {
    const val MODEL_NAME = "sensevoice-small-int8"
    const val GIPFORMER_MODEL_ID = "gipformer-1.5-vi-68m-int8"

    // The folders under noBackupFilesDir that ResourceTaskFactory's three engine handles (kinds 1-3)
    // look in: every recogniser's resources are installed under the one models root.
    const val MODEL_DIR_ONE = "models"
    const val MODEL_DIR_TWO = "models"
    const val MODEL_DIR_THREE = "models"
}

package unnamed

/** Catalogue ids of the East Asian and Vietnamese recognisers' model resources. */
object ModelConstants {
    const val MODEL_NAME = "offline.sensevoice"
    const val GIPFORMER_MODEL_ID = "offline.gipformer"

    // The folders under noBackupFilesDir that ResourceTaskFactory's three engine handles (kinds 1-3)
    // look in: every recogniser's resources are installed under the one models root.
    const val MODEL_DIR_ONE = "models"
    const val MODEL_DIR_TWO = "models"
    const val MODEL_DIR_THREE = "models"
}

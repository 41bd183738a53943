package unnamed

/** Catalogue ids of the East Asian and Vietnamese recognisers' model resources. */
object ModelConstants {
    const val MODEL_NAME = "sensevoice-small-int8"
    const val GIPFORMER_MODEL_ID = "gipformer-1.5-vi-68m-int8"
}

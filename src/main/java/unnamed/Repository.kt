package unnamed

/** Catalogue ids of the recognisers' model resources. */
object Repository {
    const val PARAKEET_MODEL_REPO_ID = "parakeet.tdt.0.6b.v3.q4_k_m"
}

package unnamed

// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs).
object MapBuilders {
    /**
     * Null pairs are skipped here, while Kotlin's mapOf takes only non-null pairs.
     */
    @JvmStatic
    fun mapOf(pairs: Array<Pair<*, *>?>): Map<Any?, Any?> = pairs.filterNotNull().associate { it.first to it.second }
}

package unnamed

/**
 * Speech settings per model type: the defaults, and settings read back from preferences.
 * Parakeet's European speech gets a little more end silence than the East Asian recognisers.
 */
object ModelTypeRegistry {
    @JvmStatic
    fun defaultFor(type: ModelType): ModelPath = when (type) {
        ModelType.PARAKEET -> ModelPath(SensitivityLevel.STANDARD, 12_000L, 800L)
        ModelType.SENSEVOICE -> ModelPath(SensitivityLevel.STANDARD, 10_000L, 600L)
        ModelType.GIPFORMER -> ModelPath(SensitivityLevel.STANDARD, 10_000L, 700L)
    }

    /** Null when the stored values don't make settings (unknown sensitivity, missing lengths). */
    @JvmStatic
    fun fromStored(sensitivity: String, maxSegmentMs: Long, endSilenceMs: Long): ModelPath? {
        val level = SensitivityLevel.values().firstOrNull { it.name.equals(sensitivity, ignoreCase = true) } ?: return null
        if (maxSegmentMs <= 1000L || endSilenceMs <= 0L) return null
        return ModelPath(level, maxSegmentMs, endSilenceMs)
    }
}

/** The settings a session segments with: the user's, else the type's defaults. */
object ModelPaths {
    @JvmStatic
    fun of(defaults: ModelPath, userSettings: ModelPath?): ModelPath = userSettings ?: defaults
}

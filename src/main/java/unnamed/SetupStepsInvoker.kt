/*
 * Runs one setup step chosen by label: 0 and 1 prepare the coordinator factory, 2 starts the
 * coordinator, 3 warms up the English translator, and any other label waits for mainJob.
 */
package unnamed

internal class SetupStepsInvoker(
    private val owner: LiveTranslationRuntime,
    private val label: Byte,
) {
    suspend fun invoke() {
        when (label) {
            0.toByte() -> {
                val factory = owner.coordinatorFactory
                factory.prepare()
            }
            1.toByte() -> {
                val factory = owner.coordinatorFactory
                factory.prepare()
            }
            2.toByte() -> {
                val coordinator = owner.coordinator
                coordinator.start()
            }
            3.toByte() -> {
                val pipeline = owner.pipeline
                val registry = pipeline.registry
                val translator = registry.find(LanguageCode("en"))
                // Warm-up is skipped when the registry has no translator for "en".
                translator?.warmUp()

                return
            }
            4.toByte() -> {
                awaitCompletion(owner.mainJob)
            }
            else -> {
                awaitCompletion(owner.mainJob)
            }
        }
    }
}

/*
 * Variant 0 joins inputJob, 1 awaits audioInput, others cancel.
 */
package unnamed

suspend fun TranslationSession.runStep(variant: Byte) {
    when (variant.toInt()) {
        0 -> inputJob?.join()
        1 -> audioInput?.awaitResult()
        else -> cancel()
    }
}

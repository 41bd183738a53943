package unnamed

/**
 * Kotlin's named copy for MainUiState (a Java class, whose copy takes every field and two masks),
 * for the fields the first-commit Kotlin files set this way (TranslationFinishCoroutine).
 */
fun MainUiState.copy(errorMessage: String? = this.errorMessage, runtimeFeedback: String? = this.runtimeFeedback): MainUiState =
    MainUiState.copy(this, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0, false, false, false, null,
        0, 0, null, errorMessage, null, null, false, null, null, null, 0f, null, null, runtimeFeedback, null, null, null, null, null, null,
        null, null, false, false, null, null, false, 0x1000000.inv(), 0x8.inv())

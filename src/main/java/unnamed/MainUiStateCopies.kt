package unnamed

// Kotlin callers copy MainUiState with named arguments (SaveDocumentAction, the document task); MainUiState is
// a Java class, so these are the copies they name. originalSavedText is the clean-text baseline the dirty check
// compares the original with.

fun MainUiState.copy(errorMessage: String?): MainUiState =
    MainUiState.copy(this, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0, false, false,
        false, null, 0, 0, null, errorMessage, null, null, false, null, null, null, 0f, null, null, null, null, null, null,
        null, null, null, null, null, false, false, null, null, false, 0x1000000.inv(), -1)

fun MainUiState.copy(originalSavedText: String?, originalEditedDirty: Boolean): MainUiState =
    MainUiState.copy(this, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0, false, false,
        false, null, 0, 0, null, null, null, null, false, null, null, null, 0f, null, null, null, null, null, null, null,
        null, originalSavedText, null, null, false, originalEditedDirty, null, null, false, -1, (0x200 or 0x2000).inv())

package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A session's settings: the translation targets it routes to ([listener]); none turns translation off. */
class SessionOptions(val listener: StateFlow<List<LanguageCode>>)

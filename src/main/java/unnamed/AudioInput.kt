package unnamed

/** Where a session's recognised segments come from; it feeds the session's tracker. */
interface AudioInput {
    /** Runs for the session's life, adding final segments to its tracker. */
    suspend fun attach(session: TranslationSession)
    suspend fun processAudioChunk(frame: AudioFrame)
    /** Ends input; the segments still open are recognised, then the session is told input finished. */
    suspend fun drain()
    /** Drops queued recognition work and returns how many segments were dropped. */
    suspend fun fastFinish(): Int
    /** Returns once recognition has delivered its last segment; an input without recognition of its own has nothing to wait for. */
    suspend fun awaitResult() {}
}

package unnamed

import kotlinx.coroutines.channels.SendChannel

// The session's channels as AsrEventHandler writes to them: emit waits for room, tryEmit drops a
// value that doesn't fit.
suspend fun <E> SendChannel<E>.emit(value: E) = send(value)

fun <E> SendChannel<E>.tryEmit(value: E): Boolean = trySend(value).isSuccess

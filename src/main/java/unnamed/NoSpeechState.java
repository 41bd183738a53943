package unnamed;

/**
 * A state of the no-speech watchdog (Started(timeoutMs) and its siblings). StartedState implements
 * it under this name because SessionState is TranslationSession's own enum.
 */
public interface NoSpeechState {
}

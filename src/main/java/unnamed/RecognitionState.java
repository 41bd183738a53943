/*
 * Nine states of a recognition run, from IDLE through LISTENING to COMPLETED or ERROR.
 */
package unnamed;

public enum RecognitionState {
    IDLE,
    PREPARING,
    LOADING_ASR,
    PREPARING_TRANSLATION,
    STARTING_AUDIO,
    LISTENING,
    DRAINING,
    COMPLETED,
    ERROR
}

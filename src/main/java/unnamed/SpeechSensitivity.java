package unnamed;

/** How speech is cut into segments (the settings issue completes the set). */
public enum SpeechSensitivity {
    DEFAULT
}

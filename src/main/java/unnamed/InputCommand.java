/*
 * Four commands; their declaration order gives ordinals 0 to 3.
 */
package unnamed;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}

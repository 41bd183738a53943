package unnamed;

/** What the main screen asks of the view model through handleUiEvent (the screen's other actions call it directly). */
public abstract class UiEvent {

}

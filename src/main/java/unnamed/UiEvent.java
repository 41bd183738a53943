package unnamed;

/** What the main screen asks of the view model (the later issues add the other events). */
public abstract class UiEvent {

}

package unnamed;

// Stand-in for the state StatePair holds beside its Dispatcher.
public interface State {
}

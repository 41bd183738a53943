package unnamed;

public final class ViewStateHolder {
    public final ModelStore state;

    public ViewStateHolder(ModelStore mutableState) {
        this.state = mutableState;
    }
}

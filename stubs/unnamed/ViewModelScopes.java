package unnamed;

/** Stand-in for androidx.lifecycle's viewModelScope. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static ViewModelScope scopeOf(jk2 viewModel) {
        return viewModel.scope();
    }
}

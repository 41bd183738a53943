package unnamed;

/**
 * An action of the settings sheets that the screen hands to the view model
 * (TranslationSessionViewModel.onUiAction): SetInterfaceLanguageAction for the app language.
 */
public interface UiAction {
}

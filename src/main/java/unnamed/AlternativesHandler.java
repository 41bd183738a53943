package unnamed;

/**
 * What the debug pane's menu does with the pane's text ("Copy Debug", "Share Debug"). The pane
 * layout that supplies it (PaneLayout, with the clipboard and share handlers of the view model)
 * is not written yet.
 */
public interface AlternativesHandler {
    void copy(String text);

    void share(String text);
}

package unnamed;

/**
 * What the debug pane's menu does with the pane's text ("Copy Debug", "Share Debug"). The pane
 * layout supplies it (PaneLayout, with the clipboard and share handlers the other panes use).
 */
public interface AlternativesHandler {
    void copy(String text);

    void share(String text);
}

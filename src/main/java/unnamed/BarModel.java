package unnamed;

/**
 * One language dropdown of the control bar: its caption, the selected language's code and name,
 * and whether it can be changed now.
 */
public final class BarModel {
    public final String caption;
    public final String selectedCode;
    public final String selectedName;
    public final boolean enabled;

    public BarModel(String caption, String selectedCode, String selectedName, boolean enabled) {
        this.caption = caption;
        this.selectedCode = selectedCode;
        this.selectedName = selectedName;
        this.enabled = enabled;
    }
}

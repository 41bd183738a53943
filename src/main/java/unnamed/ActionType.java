package unnamed;

/**
 * Why an install batch stopped. ActionSwitchMap maps the first three ordinals.
 */
public enum ActionType {
    USER_CANCEL,
    NETWORK_UNAVAILABLE,
    METERED
}

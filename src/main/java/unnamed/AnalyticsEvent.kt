package unnamed

/**
 * One event for the app's event log: its category, its title (the message) and its attributes.
 * SaveDocumentAction names the title message and the attributes parameters.
 */
class AnalyticsEvent(
    @JvmField val category: EventCategory,
    message: String,
    parameters: Map<String, String> = emptyMap(),
) {
    @JvmField val title: String = message

    @JvmField val attributes: Map<String, String> = parameters
}

package unnamed;

/** Stand-ins for the Compose library layout state, controller, scope, content model and content type these layouts take; only passed. */
public final class ScreenState {
}

final class ScreenController {
}

final class ActionScope {
}

final class ContentModel {
}

final class ContentType {
}

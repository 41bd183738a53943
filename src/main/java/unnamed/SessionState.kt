package unnamed

/** Where a TranslationSession is: taking audio, draining after Stop, or ended one of three ways. */
enum class SessionState { ACCEPTING, DRAINING, COMPLETED, FAILED, CANCELLED }

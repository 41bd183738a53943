// Stand-in for the status a StatusReader reports; RELEASE_UNKNOWN turns into a ReleaseException.
package unnamed

enum class ReleaseStatus { RELEASED, RELEASE_UNKNOWN }

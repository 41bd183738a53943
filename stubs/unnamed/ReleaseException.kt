// Stand-in for the exception raised when a release status is unknown, carrying the earlier cause.
package unnamed

class ReleaseException(cause: Throwable?) : Exception(cause)

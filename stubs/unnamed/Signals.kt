// Stand-in for kotlinx SendChannel.close under the name the code uses.
package unnamed

object Signals {
    @JvmStatic fun close(events: PostChannel): Boolean = events.channel.close()
}

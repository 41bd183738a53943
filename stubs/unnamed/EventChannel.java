package unnamed;

/** Stand-in for kotlinx.coroutines.channels.Channel as the drag loop calls it: receive with an explicit continuation (typed Object, so Kotlin sees a plain function). */
public final class EventChannel implements ReceiveEnd {
    public final kotlinx.coroutines.channels.Channel channel = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, null, null);

    public Object receive(Object continuation) {
        return channel.receive((kotlin.coroutines.Continuation) continuation);
    }

    // trySend as a plain outcome: Unit when delivered, ClosedResult when closed, ChannelFailed otherwise.
    public Object trySend(Object element) {
        return ChannelSends.trySend(channel, element);
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        channel.cancel(cause);
    }
}

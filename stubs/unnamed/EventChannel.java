package unnamed;

/** Stand-in for kotlinx.coroutines.channels.Channel as the drag loop calls it: receive with an explicit continuation (typed Object, so Kotlin sees a plain function). */
public final class EventChannel {
    public final kotlinx.coroutines.channels.Channel channel = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, null, null);

    public Object receive(Object continuation) {
        return channel.receive((kotlin.coroutines.Continuation) continuation);
    }
}

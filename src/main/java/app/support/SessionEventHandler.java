/*
 * Routes one packet to the polling transport: an "open" packet while opening marks it open and
 * writable and emits "open" before the packet is still passed to onPacket; "close" closes it
 * instead.
 */
package app.support;

public class SessionEventHandler {
    public final PollingTransport session;

    public SessionEventHandler(PollingTransport owner, PollingTransport transport) {
        this.session = transport;
    }

    public boolean handleEvent(Packet packet, int index, int total) {
        if (this.session.readyState == Transport.ReadyState.OPENING && "open".equals(packet.type)) {
            PollingTransport transport = this.session;
            transport.readyState = Transport.ReadyState.OPEN;
            transport.writable = true;
            transport.emit("open");
        }
        if ("close".equals(packet.type)) {
            this.session.onClose();
            // False tells the caller to stop handling further packets.
            return false;
        }
        this.session.onPacket(packet);
        return true;
    }
}

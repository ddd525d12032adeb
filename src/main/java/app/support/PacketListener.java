/*
 * Forwards each Slot passed to onPacket to the socket as a "packet" event.
 */
package app.support;

public class PacketListener implements PacketParser.Decoder.Callback {
    public final ConnectionSocket socket;

    public PacketListener(ConnectionSocket socket) {
        this.socket = socket;
    }

    public void onPacket(Slot args) {
        socket.emit("packet", args);
    }
}

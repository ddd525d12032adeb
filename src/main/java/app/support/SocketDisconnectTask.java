package app.support;

import io.socket.client.Socket;

/**
 * Disconnects the chat socket; run on the socket's event thread.
 */
public class SocketDisconnectTask implements Runnable {
    public final Socket socket;

    public SocketDisconnectTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.disconnect();
    }
}

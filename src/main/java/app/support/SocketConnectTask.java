package app.support;

import io.socket.client.Socket;

/**
 * Connects the chat socket; run on the socket's event thread.
 */
public class SocketConnectTask implements Runnable {
    public final Socket socket;

    public SocketConnectTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        // Returns at once; the socket reports the connection through its events.
        socket.connect();
    }
}

/*
 * Runnable that sends a "pong" message on the channel, with null as the second argument, each time
 * it runs.
 */
package app.support;

public class PongSender implements Runnable {
    public final MessageChannel channel;

    @Override
    public void run() {
        channel.send(
                new Message<>("pong"),
                null
        );
    }

    public PongSender(MessageChannel channel) {
        this.channel = channel;
    }
}

/*
 * Moves an opening or open socket into the closing state and closes its transport once that is
 * possible: after pending writes drain, and after an in-progress upgrade ends with either success
 * or error. The close step emits a forced close event, logs, and closes the transport; waiting is
 * done by subscribing listeners on the socket's event bus.
 */
package app.support;

/**
 * Starts the close process.
 */
public class SocketCloseTask implements Runnable {

    public final SocketConnection socket;

    public SocketCloseTask(SocketConnection socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        // Any other state makes the run a no-op, so running this task again after closing has
        // begun does nothing.
        if (SocketConnection.ReadyState.OPENING == socket.readyState || SocketConnection.ReadyState.OPEN == socket.readyState) {
            // Set before any waiting starts, so a second run sees CLOSING and returns.
            socket.readyState = SocketConnection.ReadyState.CLOSING;

            final Runnable closeRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        socket.emit("forced close", null);
                        SocketConnection.LOGGER.fine("socket closing - telling transport to close");
                        socket.transport.close();
                    }
                };

            {
                @SuppressWarnings("unchecked")
                final EventBus.Callback2[] upgradeListeners = new EventBus.Callback2[1];
                final Runnable closeAfterUpgrade =
                    new Runnable() {
                        @Override
                        public void run() {
                            // Both subscriptions are removed so that whichever of upgrade or
                            // upgradeError fires first, the other cannot trigger a second close.
                            socket.unsubscribe("upgrade", upgradeListeners[0]);
                            socket.unsubscribe("upgradeError", upgradeListeners[0]);
                            closeRunnable.run();
                        }
                    };

                upgradeListeners[0] = new EventBus.Callback2() {
                    @Override
                    public void call(Object... objects) {
                        closeAfterUpgrade.run();
                    }
                };

                final Runnable waitForUpgrade = new Runnable() {
                    @Override
                    public void run() {
                        // wait for upgrade to finish since we can't send packets while pausing a transport
                        {
                            socket.subscribe("upgrade",
                                socket.new Subscription("upgrade", upgradeListeners[0]));

                        }
                        {
                            socket.subscribe("upgradeError",
                                socket.new Subscription("upgradeError", upgradeListeners[0]));

                        }
                    }
                };

                // With packets still buffered, the upgrade check is deferred to the drain event,
                // by which time upgrading may have changed.
                if (0 < socket.writeBuffer.size()) {
                    // Close only once the pending packets have been drained
                    {
                        socket.subscribe("drain",
                            socket.new Subscription("drain", new EventBus.Callback2() {
                                @Override
                                public void call(Object... objects) {
                                    // A socket in the middle of an upgrade waits for "upgrade"
                                    // or "upgradeError" before closing; otherwise the transport
                                    // closes right away.
                                    if (socket.upgrading) {
                                        waitForUpgrade.run();
                                    } else {
                                        closeRunnable.run();
                                    }
                                }
                            })
                        );
                    }
                } else if (socket.upgrading) {
                    waitForUpgrade.run();
                } else {
                    // Nothing buffered and no upgrade: the transport closes at once.
                    closeRunnable.run();
                }
            }
        }
    }
}

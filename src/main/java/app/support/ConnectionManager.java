/*
 * Turns a URL string into a PathConnection, sharing one ConnectionSocket per scheme, host and
 * port. The URL is normalised first (scheme, port, path, host), then rebuilt as a java.net.URL.
 * That URL yields the cache key and path. A second request for a path already open on the cached
 * socket gets a new, unregistered socket. The returned connection is the one stored for that path
 * on whichever socket was chosen.
 */
package app.support;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConnectionManager {
    public static final Logger logger = Logger.getLogger(ConnectionManager.class.getName());
    public static final ConcurrentHashMap<String, ConnectionSocket> connections = new ConcurrentHashMap();

    public static class RequestOptions extends ConnectionSocket.ConnectionOptions {
    }

    public static PathConnection getConnection(String str) throws URISyntaxException {
        URI uri = new URI(str);
        RequestOptions requestOptions = new RequestOptions();
        Pattern httpPattern = UrlPatterns.HTTP;
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.matches("^https?|wss?$")) {
            scheme = "https";
        }
        int port = uri.getPort();
        String portString = null;
        // -1 means the URL gave no port. A scheme matching UrlPatterns.HTTP gets 80 and one
        // matching UrlPatterns.HTTPS gets 443. Otherwise portString stays null and no port is
        // written into the rebuilt URL.
        if (port == -1) {

            if (UrlPatterns.HTTP.matcher(scheme).matches()) {
                portString = "80";
            } else if (UrlPatterns.HTTPS.matcher(scheme).matches()) {
                portString = "443";
            }
        } else {
            portString = Integer.toString(port);

        }
        String rawPath = uri.getRawPath();
        if (rawPath == null || rawPath.length() == 0) {
            rawPath = "/";
        }
        String rawUserInfo = uri.getRawUserInfo();
        String rawQuery = uri.getRawQuery();
        String rawFragment = uri.getRawFragment();
        String host = uri.getHost();
        String path;
        // java.net.URI returns no host for authorities it cannot parse as a server, such as names
        // with underscores. In that case the host is taken from group 2 of the AUTHORITY pattern,
        // or the call fails.
        if (host == null) {
            host = uri.getRawAuthority();
            if (host == null) {
                throw new RuntimeException("unable to parse the host from the authority");
            }
            Matcher matcher = UrlPatterns.AUTHORITY.matcher(host);
            if (matcher.matches()) {
                host = matcher.group(2);
            } else {
                throw new RuntimeException("unable to parse the host from the authority");
            }
        }
        URL url;
        try {
            url = new URL(scheme + "://" + (rawUserInfo != null ? rawUserInfo + "@" : "") + host + (portString != null ? ":" + portString : "") + rawPath + (rawQuery != null ? "?" + rawQuery : "") + (rawFragment != null ? "#" + rawFragment : ""));
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        URI resolvedUri;
        try {
            resolvedUri = url.toURI();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        String protocol = url.getProtocol();
        int urlPort = url.getPort();
        String portValue = String.valueOf(urlPort);

        String keyPort;
        // The key always carries a port. When the rebuilt URL has none and neither pattern matches
        // the protocol, the key ends in ":-1".
        if (urlPort == -1) {
            if (UrlPatterns.HTTP.matcher(protocol).matches()) {
                keyPort = "80";
            } else {
                keyPort = UrlPatterns.HTTPS.matcher(protocol).matches() ? "443" : portValue;
            }
        } else {
            keyPort = portValue;
        }
        String key = "" + protocol + "://" + url.getHost() + ":" + keyPort;
        path = url.getPath();
        // True when the cached socket for this key already holds a connection at this exact path.
        // That request then gets a separate socket that is never stored in connections.
        boolean ignoreCache = connections.containsKey(key) && ((ConnectionSocket) connections.get(key)).sockets.containsKey(path);
        String query = url.getQuery();
        // The URL's query is copied into the options only if they carry no query yet.
        if (query != null) {
            String currentQuery = requestOptions.query;
            if (currentQuery == null || currentQuery.isEmpty()) {
                requestOptions.query = query;
            }
        }
        ConnectionSocket socket;
        if (ignoreCache) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("ignoring socket cache for %s", new Object[]{resolvedUri}));
            }
            socket = new ConnectionSocket(resolvedUri, requestOptions);
        } else {
            // putIfAbsent keeps whichever socket was stored first, and the get below reads the
            // stored one, so concurrent callers for one key end up sharing a single socket.
            if (!connections.containsKey(key)) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(String.format("new io instance for %s", new Object[]{resolvedUri}));
                }
                connections.putIfAbsent(key, new ConnectionSocket(resolvedUri, requestOptions));
            }
            socket = (ConnectionSocket) connections.get(key);
        }
        String socketPath = url.getPath();
        PathConnection connection;
        // Lookup and insert happen under the map's lock, so two callers asking for the same path
        // on one socket receive the same PathConnection.
        synchronized (socket.sockets) {
            connection = (PathConnection) socket.sockets.get(socketPath);
            if (connection == null) {
                connection = new PathConnection(socket, socketPath, requestOptions);
                socket.sockets.put(socketPath, connection);
            }
        }
        return connection;
    }
}

package app.support;

public class NetworkUtils {
}

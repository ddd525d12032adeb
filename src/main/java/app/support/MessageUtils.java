package app.support;

public class MessageUtils {
}

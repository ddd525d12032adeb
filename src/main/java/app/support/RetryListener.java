package app.support;

public class RetryListener {
}

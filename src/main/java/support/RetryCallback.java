package support;

public class RetryCallback {
}

package app.support;

import java.util.HashSet;
import java.util.Objects;

public class ErrorReporter {
	public static ErrorSink logger = new ErrorSinkImpl();

	/**
	 * Remembers the message if it has not been seen yet; the throwable is ignored.
	 */
	public static void recordError(String message, Throwable throwable) {
		// The cast fails unless logger is an ErrorSinkImpl. Reassigning logger to another
		// ErrorSink breaks this method and recordOnce.
		Objects.requireNonNull((ErrorSinkImpl) ErrorReporter.logger);
		HashSet<String> messages = (HashSet<String>) ErrorSinkImpl.seen;
		// HashSet.add already ignores duplicates, so each distinct message is kept once. The set
		// grows for the life of the process.
		if (!messages.contains(message)) {
			messages.add(message);
		}
	}

	/**
	 * Remembers the message if it has not been seen yet.
	 */
	public static void recordOnce(String message) {
		Objects.requireNonNull((ErrorSinkImpl) ErrorReporter.logger);
		HashSet<String> messages = (HashSet<String>) ErrorSinkImpl.seen;
		if (!messages.contains(message)) {
			messages.add(message);
		}
	}
 }

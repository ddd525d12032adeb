/*
 * Unchecked runtime exception type, created with an int code argument.
 */
package app.support;

public class AppException extends RuntimeException {
    public AppException(int i) {
    }


}

/*
 * Shares single instances of an empty Transition and an empty ResultMarker, neither declaring
 * methods.
 */
package app.support;

public class EmptyResult<R> implements Transition<R> {

    public static final EmptyResult<?> instance = new EmptyResult<>();
    public static final ResultMarker<?> emptyHandler = new EmptyResultHandler<>();

    public static class EmptyResultHandler<R> implements ResultMarker<R> {
    }
}

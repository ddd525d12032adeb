/*
 * QueryRunner that only exposes a public, assignable cancellation handler delegate.
 */
package app.support;

public final class CancellableCursorQuery implements QueryRunner {

    public QueryHelper.Delegate cancellationHandler;
}

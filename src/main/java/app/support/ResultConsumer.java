/*
 * Adapts a generic value consumer to a ResultSink. Each value is cast to Fetcher.FetchResult
 * before being forwarded, so a value of another type fails with ClassCastException.
 */
package app.support;

public class ResultConsumer implements ValueConsumer {

    public final ResultSink sink;

    public ResultConsumer(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public void accept(Object value) {
        Fetcher.FetchResult result = (Fetcher.FetchResult) value;
        // a missing result is passed on with code -3
        if (result == null) {
            result = new Fetcher.FetchResult(-3);
        }
        this.sink.onResult(result);
    }
}

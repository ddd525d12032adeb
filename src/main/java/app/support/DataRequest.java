/*
 * Bundles an encoder, the data it will encode and its encoding options as a DiskCache.Writer.
 */
package app.support;

public class DataRequest<DataType> implements DiskCache.Writer {
    public final DataEncoder<DataType> fetcher;
    public final DataType data;
    public final EncodeOptions appTheme;
    public DataRequest(DataEncoder<DataType> fetcher, DataType data, EncodeOptions appTheme) {
        this.fetcher = fetcher;
        this.data = data;
        this.appTheme = appTheme;
    }
}

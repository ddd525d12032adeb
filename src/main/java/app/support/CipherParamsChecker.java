/*
 * Wraps another cipher parameter source and checks that each IV and key it returns has exactly the
 * byte length given by the CipherSizes. Every get call asks the delegate again and checks the
 * result again.
 */
package app.support;

public class CipherParamsChecker implements CipherParamsSource {

    public final CipherParamsSource delegate;
    public final CipherSizes sizes;

    public CipherParamsChecker(CipherParamsSource delegate, CipherSizes sizes) {
        this.delegate = delegate;
        this.sizes = sizes;
    }

    @Override
    public byte[] getIv() throws CipherParamsException {
        var iv = delegate.getIv();
        requireLength(iv, sizes.ivSize, "IV");
        return iv;
    }

    @Override
    public byte[] getKey() throws CipherParamsException {
        var key = delegate.getKey();
        requireLength(key, sizes.keySize, "Key");
        return key;
    }

    /**
     * Example: a 16-byte key when 32 is expected throws IllegalStateException with the message
     * "Key should be 32 bytes long but is 16".
     */
    public final void requireLength(byte[] array, int expected, String paramName) {
        if (array.length != expected)
            throw new IllegalStateException(paramName + " should be " + expected
                    + " bytes long but is " + array.length);
    }
}

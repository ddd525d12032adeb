/*
 * Pairs an encrypt and a decrypt call, each taking a string key and allowed to throw any
 * exception.
 */
package app.support;

public interface StringCipher {
    public String encrypt(final String message, final String key) throws Exception;
    public String decrypt(final String encryptedMsg, final String key) throws Exception;
}

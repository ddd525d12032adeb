/*
 * NoSuchElementException subtype that only passes its message to the parent.
 */
package app.support;

import java.util.NoSuchElementException;

public final class ElementNotFoundException extends NoSuchElementException {
    public ElementNotFoundException(String message) {
        super(message);
    }
}

/*
 * An application exception whose status code, title and message are written straight into
 * inherited fields.
 */
package com.selvetor.android.fawryplugin.exceptions;

public class FawryException extends AppException {

    public FawryException(int statusCode, String title, String message) {

        super();
        this.statusCode = statusCode;
        this.exceptionTitle = title;
        this.exceptionMessage = message;
    }
}

package com.selvetor.android.fawryplugin.exceptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Central Exception handling class used to handle both application logic exceptions and other
 * exceptions, this class is also responsible for returning an appropriate message based on the
 * error received.
 */
public class AppException extends Exception {

    public AppException(Throwable cause) {
    }

    //region Custom Exceptions
    /**
     * Application custom error descriptions
     */
    public enum Error {
        DATABASE(0, "A database error has occured."),

        DUPLICATE_USER(1, "This user already exists.");

        public final int code;
        public final String description;

        Error(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public String toString() {
            // Renders as "1: This user already exists." for DUPLICATE_USER.
            return code + ": " + description;
        }
    }

    //endregion

    public int statusCode;
    public String exceptionTitle;
    public String exceptionMessage;
    public String userMessage;

    /**
     * Shared static table. AppError with an Integer returns null for any code not put here, so
     * only 200 and 401 produce text.
     */
    public static Map<Integer, String> errorMap = new HashMap<>();

    static {
        errorMap.put(200, "OK");
        errorMap.put(401, "You Are nOt authorization");

    }


    public AppException() {
        super();
    }

    /**
     * The message passes through AppCustomError unchanged into userMessage. The superclass message
     * stays null, so getMessage() returns null.
     */
    public AppException(String message) {

        this.userMessage = AppCustomError(message);
    }

    public AppException(Exception cause) {
        super(cause);
    }

    /**
     * handle application exception message from different kind of resources (int, String, Exception)
     *
     * @param errorMessage error message from int, String or Exception
     * @return String
     */
    public static String AppError(Object errorMessage) {
        if (errorMessage instanceof Integer) {
            return NetworkError((int) errorMessage);
        } else if (errorMessage instanceof String) {
            return AppCustomError(errorMessage.toString());
        } else if (errorMessage instanceof Exception) {
            return AppException((Exception) errorMessage);
        }

        return "Un Handled Error";
    }

    /**
     * handle application custom error
     *
     * @param message error message
     * @return String
     */
    public static String AppCustomError(String message) {
        return message;
    }

    /**
     * handle application user exceptions
     *
     * @param e Exception
     * @return String
     */
    public static String AppException(Exception e) {
        // Returns whatever the exception carries, including null when it has no message.
        return e.getMessage();
    }

    /**
     * handle application network error
     *
     * @param code error code
     * @return String
     */
    public static String NetworkError(int code) {
        return errorMap.get(code);
    }


    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getExceptionTitle() {
        return exceptionTitle;
    }

    public void setExceptionTitle(String exceptionTitle) {
        this.exceptionTitle = exceptionTitle;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public static final int INVALID_PARAMS = 927392;

}

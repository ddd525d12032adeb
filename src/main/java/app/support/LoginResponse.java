/*
 * Gson model for a login reply. It holds both the success fields (access token, type, expiry,
 * issue time, user name) and the error fields (status, message, error, error description). Only
 * the token, error description, message, status and user name have getters. Fields missing from
 * the JSON keep Java defaults: null for strings and 0 for the two ints.
 */
package app.support;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("Status")
    private int status;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires")
    private String expires;

    @SerializedName("Message")
    private String message;

    @SerializedName("error_description")
    private String errorDescription;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("userName")
    private String userName;

    @SerializedName("issued")
    private String issued;

    @SerializedName("error")
    private String error;

    @SerializedName("expires_in")
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Lists every field, the access token included, as label = 'value' pairs, e.g. status = '200';
     * the two ints print as numbers inside the quotes.
     */
    @Override
    public String toString() {



        StringBuilder sb = new StringBuilder();
        sb.append("LoginResponse{status = '");
        sb.append(status).append('\'').append(",access_token = '");
        sb.append(accessToken).append('\'').append(",expires = '");
        sb.append(expires).append('\'').append(",message = '");
        sb.append(message).append('\'').append(",error_description = '");
        sb.append(errorDescription).append('\'').append(",token_type = '");
        sb.append(tokenType).append('\'').append(",userName = '");
        sb.append(userName).append('\'').append(",issued = '");
        sb.append(issued).append('\'').append(",error = '");
        sb.append(error).append('\'').append(",expires_in = '");
        sb.append(expiresIn);
        sb.append('\'');
        sb.append("}");
        return sb.toString();
    }
}

package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the JSON sign-in: the e-mail, the device id, the password and the push token.
 */
public class LoginRequest {
    /**
     * Gson writes these fields under the capitalised names; deviceId goes out as MacAddress and
     * token as FirebaseToken.
     */
    @SerializedName("Email")
    private String email;
    @SerializedName("MacAddress")
    private String deviceId;
    @SerializedName("Password")
    private String password;
    @SerializedName("FirebaseToken")
    private String token;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

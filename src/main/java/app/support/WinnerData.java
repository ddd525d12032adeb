package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile as the server returns it; stored as USER_DATA and read back by
 * the screens (a "SuperAdmin" role unlocks the admin actions).
 */
public class WinnerData {
    @SerializedName("Id")
    private String id;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("Email")
    private String email;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Image")
    private String image;
    @SerializedName("Cover")
    private String cover;
    @SerializedName("Role")
    private String role;

    public String getRole() {
        return role;
    }

    public String getImage() {
        return image;
    }

    public String getUserName() {
        return userName;
    }
}

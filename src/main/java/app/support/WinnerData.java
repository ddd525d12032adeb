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
    /**
     * The role decides admin access, and callers compare it to "SuperAdmin" ignoring case.
     */
    @SerializedName("Role")
    private String role;

    public String getRole() {
        return role;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * This returns only the first name, because no last name is kept.
     */
    public String getName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phoneNumber;
    }

    /**
     * Several getters are aliases: getAccountType returns the role, getProfileImage and
     * getImagePath return the image, getCoverImage returns the cover and getUserId returns the id.
     */
    public String getAccountType() {
        return role;
    }

    public String getProfileImage() {
        return image;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverImage() {
        return cover;
    }

    public String getUserId() {
        return id;
    }

    public String getImagePath() {
        return image;
    }

    /**
     * A stored profile of a signed-up account (the server gave it an id).
     */
    public boolean isRegistered() {
        // Only a null id counts as unregistered, so an empty id still returns true.
        return id != null;
    }
}

package app.support;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's study details (api/Account/UserInfo).
 */
public class UserProfile extends BaseResponse {
    /**
     * Gson fills each field from its key, and any key missing from the reply leaves its field
     * null.
     */
    @SerializedName("Email")
    private String email;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("College")
    private String college;
    @SerializedName("University")
    private String university;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCollege() {
        return college;
    }

    public String getUniversity() {
        return university;
    }
}

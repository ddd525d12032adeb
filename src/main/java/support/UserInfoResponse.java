package support;

import app.support.UserProfile;

/**
 * Adds no fields: the reply is read as a UserProfile.
 */
public class UserInfoResponse extends UserProfile {
}

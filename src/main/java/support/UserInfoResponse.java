package support;

public class UserInfoResponse {
}

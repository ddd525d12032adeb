package support;

public class UserLoginResponse {
}

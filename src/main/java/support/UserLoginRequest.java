package support;

public class UserLoginRequest {
}

package support;

public class RegisterUserResponse {
}

package support;

public class RegisterResponse {
}

package support;

public class SignUpResponse {
}

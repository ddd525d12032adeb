package support;

public class ForgetPasswordResponse {
}

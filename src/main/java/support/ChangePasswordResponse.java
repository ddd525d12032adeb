package support;

public class ChangePasswordResponse {
}

package app.support;

public class AuthState {
}

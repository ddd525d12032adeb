package app.support;

public class PinPostResponse {
}

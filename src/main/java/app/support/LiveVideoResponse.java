package app.support;

public class LiveVideoResponse {
}

package app.support;

public class RealTimeQuizResponse {
}

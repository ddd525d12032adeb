package app.support;

public class RealTimeQuizResponse extends BaseResponse {
}

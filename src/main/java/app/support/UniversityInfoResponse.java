package app.support;

public class UniversityInfoResponse extends BaseResponse {
}

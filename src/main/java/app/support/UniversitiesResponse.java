package app.support;

public class UniversitiesResponse extends BaseResponse {
}

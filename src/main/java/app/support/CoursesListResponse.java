package app.support;

public class CoursesListResponse extends BaseResponse {
}

package app.support;

public class CoursesListResponse {
}

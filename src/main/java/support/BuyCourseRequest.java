package support;

public class BuyCourseRequest {
}

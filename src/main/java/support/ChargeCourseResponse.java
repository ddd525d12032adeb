package support;

public class ChargeCourseResponse {
}

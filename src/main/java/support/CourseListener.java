package support;

public interface CourseListener {
    void onBuyCourseRequested(int courseIndex);
}

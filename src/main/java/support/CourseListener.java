package support;

import app.support.CourseViewModel;

/**
 * The videos screen's course and charge-again steps, as the choice dialog's buttons call them.
 */
public interface CourseListener extends CourseViewModel {
    void onBuyCourseRequested(int courseIndex);

    void onScanRequested();

    @Override
    default void buyCourse(int courseId) {
        // The courseId received here is passed on unchanged as courseIndex.
        onBuyCourseRequested(courseId);
    }

    @Override
    default void chargeAgain() {
        onScanRequested();
    }
}

package app.support;

/**
 * What the choice dialog's course and charge-again buttons ask of the screen that shows it: buy
 * the whole course from the balance, or scan another charge code.
 */
public interface CourseViewModel {
    /**
     * courseId is the Id of the Course as the server returned it.
     */
    void buyCourse(int courseId);

    void chargeAgain();
}

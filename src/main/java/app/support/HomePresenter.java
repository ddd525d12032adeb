package app.support;

/**
 * Holds the app options that the home screen loaded.
 */
public class HomePresenter {
    /**
     * Null until the home screen has loaded the options.
     */
    public IsOptionResponse options;
}

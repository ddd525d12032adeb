/*
 * Builds a framework-backed open helper from the configuration's context, database name, callback
 * and no-backup-directory flag.
 */
package app.support;

/**
 * Creates an instance of [SupportSQLiteOpenHelper].
 */
public final class TaskFactory implements SupportSQLiteOpenHelper.OpenHelperFactory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }

}

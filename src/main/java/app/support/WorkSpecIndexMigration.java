/*
 * Schema migration from version 7 to 8 that adds an index on the workspec table's
 * period_start_time column; IF NOT EXISTS makes rerunning it harmless.
 */
package app.support;

public final class WorkSpecIndexMigration extends SchemaMigration {

    public static final WorkSpecIndexMigration instance = new WorkSpecIndexMigration();

    public WorkSpecIndexMigration() {
        super(7, 8);
    }

    @Override
    public void migrate(SqlConnection database) {
        database.execSql(
                "\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON"
                        + " `workspec`(`period_start_time`)\n    ");
    }
}

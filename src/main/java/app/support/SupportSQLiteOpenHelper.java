/*
 * Abstraction over a SQLite open helper. A factory turns a Configuration2 (context, database name,
 * lifecycle callback, no-backup flag) into a helper that hands out a writable database and can be
 * closed. Callback2 carries the schema version and the configure, create, upgrade, downgrade and
 * open hooks, plus a helper to delete a database file.
 */
package app.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;

public interface SupportSQLiteOpenHelper extends Closeable
{
    String getDatabaseName();
    
    void setWriteAheadLoggingEnabled(final boolean p0);
    
    SupportSQLiteDatabase getWritableDatabase();
    
    @Override
    void close();
    
    public interface OpenHelperFactory
    {
        SupportSQLiteOpenHelper create(final Configuration2 p0);
    }
    
    public static class Configuration2
    {
        public final Context context;
        public final String name;
        public final Callback2 callback;
        /**
         * Whether the database belongs in the no-backup directory, stored exactly as the
         * constructor's last argument gives it.
         */
        public final boolean useNoBackupDirectory;
        
        
        public Configuration2(final Context context, final String name, final Callback2 callback, final boolean b) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = b;
        }
    }
    
    public abstract static class Callback2
    {
        /**
         * Schema version, fixed when the callback is constructed.
         */
        public final int version;
        
        public abstract void onConfigure(final SupportSQLiteDatabase p0);
        
        public abstract void onCreate(final SupportSQLiteDatabase p0);
        
        public abstract void onDowngrade(final SupportSQLiteDatabase p0, final int p1, final int p2);
        
        public abstract void onOpen(final SupportSQLiteDatabase p0);
        
        public abstract void onUpgrade(final SupportSQLiteDatabase p0, final int p1, final int p2);
        
        public Callback2(final int version) {
            this.version = version;
        }
        
        /**
         * Deletes the database file and its companion files through SQLiteDatabase.deleteDatabase.
         * The in-memory name ":memory:" (in any case) and blank paths are skipped, and any
         * exception is swallowed so the caller carries on.
         */
        public final void deleteDatabaseFile(final String pathname) {
            if (pathname.equalsIgnoreCase(":memory:") || pathname.trim().length() == 0) {
                return;
            }
            try {
                SQLiteDatabase.deleteDatabase(new File(pathname));
            }
            catch (Exception ex) {}
        }
    }
}

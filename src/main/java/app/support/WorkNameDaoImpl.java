/*
 * Stores and reads rows in the WorkName table that pair a work name with a work spec id. insert
 * sends a WorkNameEntry through the InsertionAdapter built in the constructor, inside a
 * transaction. getNamesForWorkSpec binds the id into a pooled query and copies column 0 of each
 * row into a list.
 */
package app.support;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDaoImpl implements WorkNameAccess {
    public final BaseDatabase __db;
    public final InsertionAdapter<WorkNameEntry> __insertionAdapterOfWorkName;

    public WorkNameDaoImpl(final BaseDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkName = new InsertionAdapter<WorkNameEntry>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a table constraint instead of failing the
                // insert.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(final SqlStatement statement, final WorkNameEntry value) {
                // Placeholders are numbered from 1 in column order, and a null field is bound as
                // SQL NULL.
                if (value.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.name);
                }
                if (value.workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.workSpecId);
                }
            }
        };
    }

    @Override
    public void insert(final WorkNameEntry workName) {
        // Must be called off the main thread and outside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // The insert commits only if it returns normally; if it throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfWorkName.insert(workName);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getNamesForWorkSpec(final String workSpecId) {
        final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
        // A null id binds NULL, and work_spec_id=NULL matches no row in SQL, so the list comes
        // back empty.
        if (workSpecId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, workSpecId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
        try {
            // The list is sized to the row count, and a null name in a row becomes a null entry.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are released on every path, including when
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}

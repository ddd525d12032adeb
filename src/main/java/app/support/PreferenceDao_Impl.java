/*
 * Stores and reads long values by string key in the Preference table. setListener writes one row
 * inside a transaction through insertionAdapter. findIdByName runs a one-parameter SELECT and
 * returns the first row's long_value, or null.
 */
package app.support;

import android.database.Cursor;

public final class PreferenceDao_Impl implements KeyValueLookup {
    public final Database database;
    public final EntityInserter<Preference> insertionAdapter;

    public PreferenceDao_Impl(final Database database) {
        this.database = database;
        this.insertionAdapter = new EntityInserter<Preference>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE resolves a constraint conflict by removing the clashing row
                // and then inserting the new one.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(SqlStatement statement, Preference value) {
                // Placeholders are 1-based. A null key or value is bound as SQL NULL instead of
                // being passed to bindString or bindLong.
                if (value.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.key);
                }
                if (value.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.value);
                }
            }
        };
    }

    @Override
    public void setListener(final Preference preference) {
        // Both checks run before beginTransaction, so a call from the wrong context fails without
        // opening a transaction.
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // endTransaction runs in finally even if insert throws; setTransactionSuccessful is only
        // reached when insert returns normally.
        try {
            this.insertionAdapter.insert(preference);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Long findIdByName(final String preferenceName) {
        final SqlQuery _statement = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        int _argIndex = 1;
        // A null name is bound as NULL, and `key`=NULL is never true in SQL, so no row matches and
        // the result is null.
        if (preferenceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, preferenceName);
        }
        this.database.assertNotMainThread();
        final Cursor _cursor = DbUtil.query(this.database, _statement, false, null);
        try {
            final Long _result;
            // No matching row and a stored NULL both yield null, so the return value alone cannot
            // tell them apart.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including when reading
            // the column throws.
            _cursor.close();
            _statement.release();
        }
    }
}

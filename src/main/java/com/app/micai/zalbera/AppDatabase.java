/*
 * Room database holding the single History table, built once on first use and upgraded from schema
 * version 1 to 2 by a migration that adds columns.
 */
package com.app.micai.zalbera;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.micai.zalbera.entity.History;
import app.db.HistoryDao;

@Database(entities = {History.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "app_db.db";

    private static AppDatabase instance;

    // Lazily builds one shared instance, and synchronized stops two threads from each building
    // one. AppApplication must already have set its context.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = Room
                    .databaseBuilder(AppApplication.getAppContext(), AppDatabase.class, DB_NAME)
                    .addMigrations(MIGRATION_1_2)
                    .build();
        }
        return instance;
    }

    // Existing rows get 0 in each new NOT NULL column, because SQLite needs a default when it adds
    // such a column; jumpH5Url is nullable and starts as NULL. The result must match the columns
    // that schema validation expects for version 2.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE History add COLUMN imgW INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE History add COLUMN imgH INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE History add COLUMN cateId INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE History add COLUMN jumpH5Url TEXT");
        }
    };

    public abstract HistoryDao historyDao();

}

/*
 * Declares the Room database at schema version 5 over download tasks and transfer records, with
 * one DAO per table. Its companion holds the 4-to-5 migration. The migration reads the task
 * table's current columns and adds only the missing ones before creating the transfer table, so it
 * can run against a task table that already has some of the new columns. The companion also holds
 * a database callback whose create and open hooks are empty.
 */
package com.lb.ykzyonline.down

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lb.ykzyonline.backup.TransferDao
import com.lb.ykzyonline.backup.TransferEntity

@Database(entities = [DownloadTask::class, TransferEntity::class], version = 5, exportSchema = false)
abstract class AppDb : RoomDatabase() {
    abstract fun taskDao(): TaskDao
    abstract fun transferDao(): TransferDao

    companion object {
        /**
         * Room runs this only when upgrading a file at version 4, and IF NOT EXISTS lets the
         * transfer-table step succeed when tb_transfer is already present.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                /* ===== 1. 安全增量加 DownloadTask 字段 ===== */
                val cursor = database.query("PRAGMA table_info(task)")
                val cols = ArrayList<String>()
                while (cursor.moveToNext()) {
                    cols += cursor.getString(cursor.getColumnIndexOrThrow("name"))
                }
                cursor.close()

                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given,
                // so existing rows take 0 or an empty string. Room checks the resulting schema
                // against the entity after migrating, so these types must match DownloadTask's
                // fields.
                if (!cols.contains("type")) database.execSQL("ALTER TABLE task ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
                if (!cols.contains("isVip")) database.execSQL("ALTER TABLE task ADD COLUMN isVip INTEGER NOT NULL DEFAULT 0")
                if (!cols.contains("urlVip")) database.execSQL("ALTER TABLE task ADD COLUMN urlVip TEXT NOT NULL DEFAULT ''")
                if (!cols.contains("urlNormal")) database.execSQL("ALTER TABLE task ADD COLUMN urlNormal TEXT NOT NULL DEFAULT ''")
                if (!cols.contains("payDialogShown")) database.execSQL("ALTER TABLE task ADD COLUMN payDialogShown INTEGER NOT NULL DEFAULT 0")
                if (!cols.contains("speedBps")) database.execSQL("ALTER TABLE task ADD COLUMN speedBps INTEGER NOT NULL DEFAULT 0")
                if (!cols.contains("currentBytes")) database.execSQL("ALTER TABLE task ADD COLUMN currentBytes INTEGER NOT NULL DEFAULT 0")
                if (!cols.contains("totalBytes")) database.execSQL("ALTER TABLE task ADD COLUMN totalBytes INTEGER NOT NULL DEFAULT 0")
                if (!cols.contains("progress")) database.execSQL("ALTER TABLE task ADD COLUMN progress INTEGER NOT NULL DEFAULT 0")
                if (!cols.contains("startTime")) database.execSQL("ALTER TABLE task ADD COLUMN startTime INTEGER NOT NULL DEFAULT 0")
                if (!cols.contains("logo")) database.execSQL("ALTER TABLE task ADD COLUMN logo TEXT NOT NULL DEFAULT ''")
                if (!cols.contains("status")) database.execSQL("ALTER TABLE task ADD COLUMN status INTEGER NOT NULL DEFAULT 0")

                /* ===== 2. 创建传输表 ===== */
                database.execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `tb_transfer` (
                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `taskType` TEXT NOT NULL,
                    `uri` TEXT NOT NULL,
                    `name` TEXT NOT NULL,
                    `size` INTEGER NOT NULL,
                    `mime` TEXT NOT NULL,
                    `status` INTEGER NOT NULL,
                    `progress` INTEGER NOT NULL,
                    `speed` TEXT NOT NULL,
                    `finishedAt` INTEGER NOT NULL,
                    `time` INTEGER NOT NULL
                )
            """.trimIndent()
                )
            }
        }

        /**
         * onCreate fires once, when the database file is first made, and onOpen fires on every
         * open; both do nothing here.
         */
        val CALLBACK = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // 每次打开
            }
        }
    }
}

/*
 * Answers content-resolver calls with a single in-memory SQLite table and keeps file bodies in a
 * cache subfolder, where each file is named by its row id. A caller first inserts a row, which
 * returns a URI ending in the new id, then opens that URI to write the body into the file of the
 * same name. Each query reads the current file lengths into the SIZE column before it selects
 * rows, so sizes reflect whatever has been written so far. Deleting a row also removes its file.
 * The table lives until shutdown closes it.
 */
package com.ixvodor.mysugartrackbloodsugar.reports;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stands in for Android's media store, which Robolectric lacks (tests register it for the "media"
 * authority): one table of files with the columns the app reads, their contents kept in a folder.
 * As the real one, it fills DATE_ADDED on insert and reports each file's current size.
 */
public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase table;
    private File folder;

    @Override
    public boolean onCreate() {
        // Passing null creates an in-memory database, so its rows are gone once it is closed.
        table = SQLiteDatabase.create(null);
        // Declaring _ID as an integer primary key makes it the rowid, so insert returns the new
        // id, which also names the row's file in the folder.
        table.execSQL("create table files (" + MediaColumns._ID + " integer primary key, " + MediaColumns.DISPLAY_NAME + ", "
                + MediaColumns.RELATIVE_PATH + ", " + MediaColumns.MIME_TYPE + ", " + MediaColumns.SIZE + " integer, "
                + MediaColumns.DATE_ADDED + " integer, " + MediaColumns.DATE_TAKEN + " integer)");
        // The files sit under the app's cache directory, in a folder of their own.
        folder = new File(getContext().getCacheDir(), "media");
        folder.mkdirs();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // For example, a file named "3" holding 1536 bytes sets SIZE to 1536 on row 3. A file with
        // no matching row changes nothing.
        for (File file : folder.listFiles()) {
            ContentValues size = new ContentValues();
            size.put(MediaColumns.SIZE, file.length());
            table.update("files", size, MediaColumns._ID + "=?", new String[]{file.getName()});
        }
        // The URI is not used to pick rows; every query reads the one files table with the
        // caller's selection and sort order.
        return table.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // DATE_ADDED is stored in seconds since the epoch. A value supplied by the caller is kept,
        // which lets the tests backdate files.
        if (!values.containsKey(MediaColumns.DATE_ADDED)) {
            values.put(MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        // The returned URI is always built from the external Files URI plus the row id, whatever
        // URI the insert was made through. A URI rebuilt from a queried _ID therefore matches it.
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), table.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String id = String.valueOf(ContentUris.parseId(uri));
        // A row is deleted only when both its id and the caller's selection match.
        int deleted = table.delete("files", MediaColumns._ID + "=" + id + " and " + selection, selectionArgs);
        if (deleted > 0) {
            // The file is removed only after a row has actually been deleted.
            new File(folder, id).delete();
        }
        return deleted;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(folder, String.valueOf(ContentUris.parseId(uri)));
        // MODE_CREATE is added so that opening a newly inserted id for writing creates its file.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public void shutdown() {
        table.close();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

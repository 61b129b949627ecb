package com.pe.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.Date;

/**
 * File helpers for content and file Uris.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Returns the last-modified date of the file behind the Uri: a file Uri reads the file itself,
     * a content Uri reads its provider's last-modified column. When neither gives a date, the
     * current date is returned.
     */
    public static Date getFileLastModifiedDate(Context context, Uri uri) {
        long lastModified = 0;
        if (uri != null) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
                lastModified = new File(uri.getPath()).lastModified();
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(uri,
                        new String[]{DocumentsContract.Document.COLUMN_LAST_MODIFIED}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                        lastModified = cursor.getLong(0);
                    }
                } catch (Exception e) {
                    // Providers without that column throw; the current date is used instead.
                    AppLog.exc(e);
                }
            }
        }
        return lastModified > 0 ? new Date(lastModified) : new Date();
    }
}

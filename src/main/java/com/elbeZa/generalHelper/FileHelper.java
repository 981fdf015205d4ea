/*
 * Resolves a URI to a readable file path by trying three sources in order. First comes the URI's
 * own path for file or scheme-less URIs. Next comes the media store DATA column, used only if that
 * file exists. Last, the content is copied through the content resolver into the cache directory.
 * query reads one column of the first row and returns null on any failure, so each step can fall
 * through to the next.
 */
package com.elbeZa.generalHelper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path behind a picked or shared URI: a file URI's own path, the media store's DATA column, or
 * else a copy of the content in the app's cache; "" when the content cannot be read.
 */
public class FileHelper {

    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        // A URI without a scheme, such as one parsed from "/storage/x.jpg", is treated like a file
        // URI and its path is returned unchecked.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // The DATA column may be missing or may name a file the app cannot see, so the path is
        // used only after an existence check.
        String path = query(context, uri, MediaStore.Images.Media.DATA);
        if (path != null && new File(path).exists()) {
            return path;
        }
        String name = query(context, uri, OpenableColumns.DISPLAY_NAME);
        // The copy takes the provider's display name, or else a time-stamped "prescription_….jpg"
        // name. A second copy with the same display name overwrites the first.
        File copy = new File(context.getCacheDir(), name != null ? name : "prescription_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // The loop copies in 8 KB chunks until read returns -1 at end of stream. A null stream
            // from openInputStream throws here and ends in the catch.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Returns the path of the cached copy, not of the original content.
            return copy.getAbsolutePath();
        } catch (Exception e) {
            L.showError(e.getMessage());
            return "";
        }
    }

    /**
     * Returns the named column from the first row, or null when there is no cursor, no row, no
     * such column or a failure. try-with-resources closes the cursor and accepts a null one.
     */
    private static String query(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(column) >= 0) {
                return cursor.getString(cursor.getColumnIndex(column));
            }
        } catch (Exception e) {
            L.showError(e.getMessage());
        }
        return null;
    }
}

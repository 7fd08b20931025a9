// Stand-in for FileOperator's FileUtils (com.github.javakam:FileOperator, not served).
package ando.file.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public final class FileUtils {

    private static Context appContext;

    private FileUtils() {
    }

    /** The context whose ContentResolver reads content uris (FileSelector.with sets it). */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isGif(Uri uri) {
        if ("image/gif".equals(appContext.getContentResolver().getType(uri))) {
            return true;
        }
        String name = getFileNameFromUri(uri);
        return name != null && "gif".equalsIgnoreCase(getExtension(name));
    }

    /** The display name of a content uri, or the last path segment of any other uri. */
    public static String getFileNameFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = appContext.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getLastPathSegment();
    }

    /** The part after the last dot of a file name, or "" when there is none. */
    public static String getExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 || dot < fileName.lastIndexOf('/') ? "" : fileName.substring(dot + 1);
    }
}

// Stand-in for FileOperator's FileSelectResult (com.github.javakam:FileOperator, not served).
package ando.file.selector;

import android.net.Uri;

public class FileSelectResult {

    private final Uri uri;
    private final long fileSize;

    FileSelectResult(Uri uri, long fileSize) {
        this.uri = uri;
        this.fileSize = fileSize;
    }

    public Uri getUri() {
        return uri;
    }

    /** In bytes. */
    public long getFileSize() {
        return fileSize;
    }
}

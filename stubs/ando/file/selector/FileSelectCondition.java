// Stand-in for FileOperator's FileSelectCondition (com.github.javakam:FileOperator, not served).
package ando.file.selector;

import android.net.Uri;

public interface FileSelectCondition {

    /** Whether a picked file of this kind is kept. */
    boolean accept(IFileType fileType, Uri uri);
}

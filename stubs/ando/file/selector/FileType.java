// Stand-in for FileOperator's FileType (com.github.javakam:FileOperator, not served).
package ando.file.selector;

import android.net.Uri;

import ando.file.core.FileUtils;

import java.util.Arrays;
import java.util.List;

/** File kinds by name suffix; UNKNOWN for any other. */
public enum FileType implements IFileType {
    IMAGE("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"),
    TXT("txt", "md", "log", "csv"),
    AUDIO("mp3", "wav", "aac", "m4a", "amr", "ogg", "flac"),
    PDF("pdf"),
    WORD("doc", "docx"),
    EXCEL("xls", "xlsx"),
    UNKNOWN;

    final List<String> suffixes;

    FileType(String... suffixes) {
        this.suffixes = Arrays.asList(suffixes);
    }

    /** The suffix of the uri's file name ("" when it has none). */
    public static String parseSuffix(Uri uri) {
        String name = FileUtils.getFileNameFromUri(uri);
        return name == null ? "" : FileUtils.getExtension(name);
    }
}

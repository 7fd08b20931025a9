// Stand-in for FileOperator's FileSelector (com.github.javakam:FileOperator, not served).
package ando.file.selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import ando.file.core.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Opens the system document picker and reports the picked files that pass the filter and size limit. */
public final class FileSelector {

    /** Over-limit strategy: one file over the size limit fails the whole pick with the limit's message. */
    private static final int OVER_LIMIT_EXCEPT_ALL = 1;

    private final Activity activity;
    private int requestCode;
    private long singleFileMaxSize = -1;
    private String singleFileMaxSizeTip;
    /** OVER_LIMIT_EXCEPT_ALL, or any other value: files over the limit are left out. */
    private int overLimitStrategy;
    private FileSelectCondition condition;
    private FileSelectCallBack callback;

    private FileSelector(Activity activity) {
        this.activity = activity;
    }

    public static FileSelector with(Activity activity) {
        FileUtils.init(activity);
        return new FileSelector(activity);
    }

    public FileSelector setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public FileSelector setSingleFileMaxSize(long maxSize, String tip) {
        this.singleFileMaxSize = maxSize;
        this.singleFileMaxSizeTip = tip;
        return this;
    }

    public FileSelector setOverLimitStrategy(int strategy) {
        this.overLimitStrategy = strategy;
        return this;
    }

    public FileSelector filter(FileSelectCondition condition) {
        this.condition = condition;
        return this;
    }

    public FileSelector callback(FileSelectCallBack callback) {
        this.callback = callback;
        return this;
    }

    public FileSelector choose() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(intent, requestCode);
        return this;
    }

    /** Hand every activity result here; only this selector's request code is handled. */
    public void obtainResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<FileSelectResult> results = new ArrayList<>();
        for (Uri uri : uris) {
            if (condition != null && !condition.accept(typeOf(uri), uri)) {
                continue;
            }
            long size = sizeOf(uri);
            if (singleFileMaxSize > 0 && size > singleFileMaxSize) {
                if (overLimitStrategy == OVER_LIMIT_EXCEPT_ALL) {
                    callback.onError(new Throwable(singleFileMaxSizeTip));
                    return;
                }
                continue;
            }
            results.add(new FileSelectResult(uri, size));
        }
        callback.onSuccess(results);
    }

    private FileType typeOf(Uri uri) {
        String suffix = FileType.parseSuffix(uri).toLowerCase(Locale.ROOT);
        for (FileType type : FileType.values()) {
            if (type.suffixes.contains(suffix)) {
                return type;
            }
        }
        String mime = activity.getContentResolver().getType(uri);
        if (mime == null) {
            return FileType.UNKNOWN;
        }
        if (mime.startsWith("image/")) {
            return FileType.IMAGE;
        }
        if (mime.startsWith("audio/")) {
            return FileType.AUDIO;
        }
        if (mime.startsWith("text/")) {
            return FileType.TXT;
        }
        return "application/pdf".equals(mime) ? FileType.PDF : FileType.UNKNOWN;
    }

    private long sizeOf(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        }
        return 0;
    }
}

// Stand-in for FileOperator's FileSelectCallBack (com.github.javakam:FileOperator, not served).
package ando.file.selector;

import java.util.List;

public interface FileSelectCallBack {

    void onSuccess(List<FileSelectResult> results);

    void onError(Throwable e);
}

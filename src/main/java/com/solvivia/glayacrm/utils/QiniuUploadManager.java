package com.solvivia.glayacrm.utils;

import android.content.Context;

import com.qiniu.android.storage.UploadOptions;

/**
 * Uploads one file through Qiniu (see {@link QiNiuUtils}) with progress, and lets it be cancelled.
 */
public class QiniuUploadManager {
    private static final QiniuUploadManager instance = new QiniuUploadManager();
    private volatile boolean cancelled;

    public static QiniuUploadManager getInstance(Context context) {
        return instance;
    }

    public static class QiniuUploadFile {
        private final String filePath;
        private final String fileName;
        private final String mimeType;
        private final String token;

        public QiniuUploadFile(String filePath, String fileName, String mimeType, String token) {
            this.filePath = filePath;
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.token = token;
        }
    }

    public interface OnUploadListener {
        void onStartUpload();

        /** percent is 0..1. */
        void onUploadProgress(String key, double percent);

        /** Also called, with "upload cancelled", after a cancel. */
        void onUploadFailed(String key, String err);

        /** The address (prefix + key) of the stored file. */
        void onUploadBlockComplete(String key);

        void onUploadCompleted();

        void onUploadCancel();
    }

    /** The key is the file name after the current time, so equal names do not overwrite each other. */
    public void upload(QiniuUploadFile file, OnUploadListener listener) {
        cancelled = false;
        String key = file.fileName == null ? null : System.currentTimeMillis() + "_" + file.fileName;
        UploadOptions options = new UploadOptions(null, file.mimeType, false,
                listener::onUploadProgress, () -> cancelled);
        listener.onStartUpload();
        QiNiuUtils.uploadManager().put(file.filePath, key, file.token, (k, info, response) -> {
            if (info.isOK()) {
                listener.onUploadBlockComplete(QiNiuUtils.prefix + response.optString("key", k));
                listener.onUploadCompleted();
            } else if (info.isCancelled()) {
                listener.onUploadCancel();
                listener.onUploadFailed(k, "upload cancelled");
            } else {
                listener.onUploadFailed(k, info.error);
            }
        }, options);
    }

    public void cancel() {
        cancelled = true;
    }
}

package com.solvivia.glayacrm.utils;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Qiniu form uploads of pictures. token and prefix come from GET qiniu/token; a picture's
 * address is prefix + key. The upload host is the backend of the crm.baseUrl setting, over http.
 */
public class QiNiuUtils {
    public static String token;
    public static String prefix;

    public interface QiNiuCallback {
        /** One "prefix + key;" per picture, in the order given. */
        void onSuccess(List<String> list);

        void onError(String msg);
    }

    /** An UploadManager aimed at the backend; every upload is a form upload, and no upload log is sent. */
    static UploadManager uploadManager() {
        URI base = URI.create(KRetrofitFactory.baseUrl());
        int port = base.getPort() == -1 ? 80 : base.getPort();
        Config.isRecord = false;
        Config.isUpload = false;
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{base.getHost() + ":" + port}))
                .useHttps(false)
                .putThreshhold(Integer.MAX_VALUE)
                .build();
        return new UploadManager(config);
    }

    /** Uploads the local pictures one after another; the callback runs on the main thread. */
    public static void putImgs(List<String> paths, QiNiuCallback callback) {
        put(uploadManager(), paths, new ArrayList<>(), callback);
    }

    private static void put(UploadManager manager, List<String> paths, List<String> urls, QiNiuCallback callback) {
        if (urls.size() == paths.size()) {
            callback.onSuccess(urls);
            return;
        }
        String path = paths.get(urls.size());
        int dot = path.lastIndexOf('.');
        String key = UUID.randomUUID().toString().replace("-", "") + (dot > path.lastIndexOf('/') ? path.substring(dot) : "");
        manager.put(path, key, token, (k, info, response) -> {
            if (info.isOK()) {
                urls.add(prefix + response.optString("key", k) + ";");
                put(manager, paths, urls, callback);
            } else {
                callback.onError(info.error);
            }
        }, null);
    }
}

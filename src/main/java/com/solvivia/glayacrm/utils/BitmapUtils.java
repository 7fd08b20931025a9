/*
 * Starts the picture pickers and shrinks bitmaps. openAlbum uses the system pick intent. The two
 * PictureSelector methods open the image gallery with the camera and compression on, and use
 * MyGlideEngine to draw thumbnails. Results reach the calling activity's onActivityResult.
 */
package com.solvivia.glayacrm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

import java.io.ByteArrayOutputStream;

/**
 * Picking and shrinking pictures. The pickers answer to the caller's onActivityResult: the album
 * with 88, PictureSelector with 7 (the compressed path is in compressPath).
 */
public class BitmapUtils {
    private static final int REQUEST_IMAGE_GET = 88;
    private static final int REQUEST_PICTURE = 7;
    /**
     * 100 * 1024 = 102400 bytes.
     */
    private static final int MAX_BYTES = 100 * 1024;

    /** JPEG quality lowered in steps of 10 until the picture takes at most 100 KB. */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // At most ten passes, at quality 100, 90 and so on down to 10. It stops at 10 even when
        // the JPEG is still larger than MAX_BYTES.
        while (out.size() > MAX_BYTES && quality > 10) {
            // Discards the previous attempt so that out.size() measures only the newest encoding.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // Only JPEG quality drops. The decoded bitmap keeps the original width and height.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Data and type are set together because setting the type alone would clear the data Uri.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_IMAGE_GET);
    }

    public static void selectPictureSingle(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isCompress(true)
                .theme(R.style.picture_default_style)
                .imageEngine(MyGlideEngine.createGlideEngine())
                .minimumCompressSize(200)
                .forResult(REQUEST_PICTURE);
    }

    public static void selectPictureList(Context context, int maxNum) {
        // The cast needs context to be an Activity.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isCompress(true)
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxNum)
                .imageEngine(MyGlideEngine.createGlideEngine())
                .minimumCompressSize(200)
                .forResult(REQUEST_PICTURE);
    }
}

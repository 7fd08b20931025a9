/*
 * Grid of up to six picked images for a report. An entry with an empty image path acts as the add
 * slot that starts picking, and a filled entry shows a thumbnail with a delete button. Callers add
 * picked images through addSelectImageData or addSelectUploadImageData and record server URLs in
 * uploadDtaList or on each entry, then read them back as semicolon-joined strings. A delete
 * removes the entry and the uploadDtaList entry at the same index, restores the add slot when the
 * filled count falls to five, and reports the new size through UpdateListener.
 */
package com.solvivia.glayacrm.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.ImageSelectData;
import com.solvivia.glayacrm.interfaces.BaseItemClickListener;
import com.solvivia.glayacrm.utils.BitmapUtils;
import com.solvivia.glayacrm.utils.PhoneUtils;
import com.solvivia.glayacrm.utils.ScreenUtils;

import java.util.List;

public class CommitReportSelectImageAdapter extends RecyclerView.Adapter {
    /**
     * Maximum entries in mData, add slot included; six filled images leave no room for an add
     * slot.
     */
    private static final int TOTAL_SIZE = 6;
    private List<ImageSelectData> mData;
    private Activity mContext;
    private final int containerWidth;
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;//图片圆角
    public UpdateListener updateListener;
    BaseItemClickListener selectImageListener;
    /**
     * Upload URLs kept in the same order as mData's filled entries; a delete removes the same
     * index from both lists, so they must stay aligned.
     */
    public List<String> uploadDtaList;
    public String uploadImgListUrl;

    /**
     * Joins the URLs with ";": ["a","b"] builds "a;b;" and the trailing separator is cut to give
     * "a;b". A null or empty list returns "".
     */
    public String getUploadList() {
        String str = "";
        if (uploadDtaList != null && uploadDtaList.size() > 0) {
            for (int i = 0; i < uploadDtaList.size(); i++) {
                str = str + uploadDtaList.get(i) + ";";
            }
            if (str.endsWith(";")) {
                str = str.substring(0, str.length() - 1);
            }

        }

        return str;
    }

    public void setUploadDtaList(List<String> uploadDtaList) {
        this.uploadDtaList = uploadDtaList;
    }

    public String getUploadImgListUrl() {
        return uploadImgListUrl;
    }

    public void setUploadImgListUrl(String uploadImgListUrl) {
        this.uploadImgListUrl = uploadImgListUrl;
    }

    public CommitReportSelectImageAdapter(Activity mContext) {
        this.mContext = mContext;
        this.containerWidth = (int) (PhoneUtils.getScreenWidth(mContext) * 0.9);
        this.centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(mContext, 6));
    }

    public void setmData(List<ImageSelectData> mData) {
        this.mData = mData;
    }

    public List<ImageSelectData> getmData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commit_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holders = (ViewHolder) holder;
            holders.fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setmData.
        return mData == null ? 0 : mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        ImageView selectDel;

        public ViewHolder(View itemView) {
            super(itemView);
            // The params exist because onCreateViewHolder inflates with the parent and
            // attachToRoot false.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // A third of 90% of the screen width, set for both sides, gives three square cells per
            // row: on a 1080 px screen, 972 / 3 = 324 px.
            layoutParams.width = containerWidth / 3;
            layoutParams.height = layoutParams.width;
            itemView.setLayoutParams(layoutParams);
            selectImage = itemView.findViewById(R.id.selectImage);
            selectDel = itemView.findViewById(R.id.selectDel);
            selectImage.setOnClickListener(v -> {
                if (selectImageListener != null) {
                    // Only the add slot (empty image path) reacts; taps on filled images do
                    // nothing. The listener gets the slot's position, and the picker is asked for
                    // 7 minus the current entry count.
                    int currentPosition = getAdapterPosition();
                    ImageSelectData imageSelectData = mData.get(currentPosition);
                    if (TextUtils.isEmpty(imageSelectData.getImagePath())) {///选择
                        selectImageListener.onClick(getAdapterPosition());
                        BitmapUtils.selectPictureList(mContext, 7 - mData.size());
                    }
                }
            });
            selectDel.setOnClickListener(v -> {
                int currentPosition = getAdapterPosition();
                // Skips a tap during a pending layout (NO_POSITION) and any index missing from
                // either list, so a delete only happens when both lists hold that index.
                if (currentPosition != RecyclerView.NO_POSITION && uploadDtaList != null && uploadDtaList.size() > 0) {
                    if (uploadDtaList.size() > currentPosition && mData.size() > currentPosition) {
                        mData.remove(currentPosition);
                        uploadDtaList.remove(currentPosition);
                        // Counts filled entries after the removal; exactly five means the list had
                        // been full with no add slot, so one is appended. With six images, one
                        // delete leaves five and an add slot; from five plus a slot, one delete
                        // leaves four, and the existing slot stays.
                        int size = 0;
                        for (ImageSelectData selectData : mData) {
                            if (!TextUtils.isEmpty(selectData.getImagePath())) {
                                size++;
                            }
                        }
                        if (size == TOTAL_SIZE - 1) {
                            addUnSelectData();
                        }
                        // A full refresh covers both the removed row and a possibly appended slot.
                        // updateListener must already be set, and it receives the entry count
                        // including any add slot.
                        notifyDataSetChanged();
                        updateListener.updateText(mData.size());
                    }
                }
            });
        }

        private void fillData(ImageSelectData selectData) {
            // Filled entries load with center crop and rounded corners and show the delete button;
            // the add slot hides delete with INVISIBLE, so the cell keeps its layout.
            if (!TextUtils.isEmpty(selectData.getImagePath())) {
                Glide.with(mContext)
                        .load(selectData.getImagePath())
                        .transform(centerCrop, roundCorner)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(selectImage);
                selectDel.setVisibility(View.VISIBLE);
            } else {
                // Clearing matters because a recycled view may still hold an earlier thumbnail.
                selectImage.setImageDrawable(null);
                selectDel.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Unlike getUploadList, reads the upload URL stored on each mData entry, skips entries with
     * none (such as one made by addUnSelectData) and joins the rest with ";".
     */
    public String getUploadImagePath() {
        String uploadPaths = "";
        for (ImageSelectData selectData : mData) {
            if (!TextUtils.isEmpty(selectData.getUploadImageUrl())) {
                uploadPaths += selectData.getUploadImageUrl() + ";";
            }
        }
        if (uploadPaths.endsWith(";")) {
            uploadPaths = uploadPaths.substring(0, uploadPaths.length() - 1);
        }
        return uploadPaths;
    }

    /**
     * Counts only entries with an image path, so the add slot is excluded; the count is returned
     * as text.
     */
    public String getImagePathSize() {
        int size = 0;
        for (ImageSelectData selectData : mData) {
            if (!TextUtils.isEmpty(selectData.getImagePath())) {
                size++;
            }
        }
        return String.valueOf(size);
    }

    /**
     * position indexes mData directly, add slot included.
     */
    public void addUploadImageUrl(int position, String url) {
        mData.get(position).setUploadImageUrl(url);
    }

    /**
     * With six entries, the last one is dropped and the image is appended, which fills the sixth
     * spot when the list ended in the add slot. Otherwise the image is inserted at position,
     * shifting that entry and all later ones back by one. The upload URL starts empty.
     */
    public void addSelectImageData(int position, String path) {
        ImageSelectData selectData = new ImageSelectData(true, path, "");
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(selectData);
        } else {
            mData.add(position, selectData);
        }
    }

    /**
     * Same placement as addSelectImageData, with the upload URL stored on the new entry.
     */
    public void addSelectUploadImageData(int position, String path, String uploadPath) {
        ImageSelectData selectData = new ImageSelectData(true, path, uploadPath);
        if (mData.size() == TOTAL_SIZE) {
            mData.remove(TOTAL_SIZE - 1);
            mData.add(selectData);
        } else {
            mData.add(position, selectData);
        }
    }

    private void addUnSelectData() {
        ImageSelectData selectData = new ImageSelectData(false, "", "");
        mData.add(selectData);
    }

    public void setSelectImageListener(BaseItemClickListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface UpdateListener {
        /**
         * Called after a delete with mData's new size.
         */
        void updateText(int position);
    }
}

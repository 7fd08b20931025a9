/*
 * A generic adapter over a fixed list and one row layout. Each holder gets its click listener when
 * created, and binding hands the holder and position to convert. Subclasses read the item for a
 * position from getmData().
 */
package com.solvivia.glayacrm.function.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list, one layout per row; subclasses fill each row in convert().
 */
public abstract class HighSeaRecyclerViewAdater<T> extends RecyclerView.Adapter<HighRecyclerHolder> {
    protected Context context;
    private final int layoutId;
    /**
     * The caller's list itself, not a copy. Changing it changes the rows once the adapter is
     * notified.
     */
    private final List<T> mData;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public HighSeaRecyclerViewAdater(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.mData = datas;
    }

    public abstract void convert(HighRecyclerHolder holder, int position);

    public List<T> getmData() {
        return mData;
    }

    /**
     * Sets this adapter on the view and keeps the view so getRecyclerView can return it.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public HighRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HighRecyclerHolder holder = new HighRecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        // Attached once per holder, not on each bind. The position is read at click time and can
        // be -1 (NO_POSITION) while the rows are changing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(HighRecyclerHolder holder, int position) {
        // Only the position is passed, so convert must look up its own item.
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}

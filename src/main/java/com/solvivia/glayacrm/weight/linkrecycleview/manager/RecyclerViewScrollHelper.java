/*
 * Smoothly scrolls a RecyclerView to an adapter position. The scroller chosen decides where the
 * target item ends up. smoothScrollToPosition picks TopSmoothScroller, BottomSmoothScroller or a
 * plain LinearSmoothScroller from the type flag, sets the target on it and hands it to the layout
 * manager.
 */
package com.solvivia.glayacrm.weight.linkrecycleview.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView滑动工具类
 */
public class RecyclerViewScrollHelper {

    /**
     * Nothing happens unless the layout manager is a LinearLayoutManager, which includes its
     * subclass GridLayoutManager. Type -1 aligns the item to the start, 1 aligns it to the end,
     * and any other value keeps LinearSmoothScroller's default alignment.
     */
    public static void smoothScrollToPosition(RecyclerView mRecyclerView, int type, int position){
        RecyclerView.LayoutManager layoutManager=mRecyclerView.getLayoutManager();
        if(layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager=(LinearLayoutManager) layoutManager;
            LinearSmoothScroller linearSmoothScroller;
            if(type==-1){//表示需要滑动到顶部
                linearSmoothScroller=new TopSmoothScroller(mRecyclerView.getContext());
            }else if(type==1){//表示需要滑动到底部
                linearSmoothScroller=new BottomSmoothScroller(mRecyclerView.getContext());
            }else{
                linearSmoothScroller=new LinearSmoothScroller(mRecyclerView.getContext());
            }
            // The target has to be set before startSmoothScroll, because starting a scroller with
            // no target position throws.
            linearSmoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(linearSmoothScroller);
        }
    }

    /**
     * Aligns the item's leading edge with the list's start on either axis, even where a shorter
     * scroll would already make it visible.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // RecyclerView的item展示到顶部
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // RecyclerView的item展示到起始位置
            return SNAP_TO_START;
        }
    }

    /**
     * Aligns the item's trailing edge with the list's end on either axis.
     */
    public static class BottomSmoothScroller extends LinearSmoothScroller {

        BottomSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            //返回View的底部将与父View的底部对齐
            return SNAP_TO_END;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // RecyclerView的item展示到末尾位置
            return SNAP_TO_END;
        }
    }
}

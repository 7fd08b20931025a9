/*
 * Drives the left-hand category column of a linked pair of lists. checked holds the highlighted
 * index, and each bind styles its row as selected or not. setToPosition lets scrolling on the
 * right side move the highlight to the row whose title matches a key. fromClick suppresses that
 * while a tap-driven scroll is running.
 */
package com.solvivia.glayacrm.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.function.base.HighRecyclerHolder;
import com.solvivia.glayacrm.function.base.HighSeaRecyclerViewAdater;
import com.solvivia.glayacrm.http.response.LinkBean;

import java.util.List;

public class LAdapter extends HighSeaRecyclerViewAdater<LinkBean.ItemL> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row stays selected until
     * setChecked is called.
     */
    private int checked;
    public boolean fromClick = false; //是否由点击引起，点击会触发右侧的滚动
    public LAdapter(Context context,int layoutId,List<LinkBean.ItemL> datas){
        super(context, layoutId, datas);
    }

    @Override
    public void convert(HighRecyclerHolder holder, int position) {
        TextView tv = holder.getView(R.id.tv);
        tv.setText(getmData().get(position).getTitle());
        ImageView iv_tab = holder.getView(R.id.iv_tab);
        if (checked == position) { //选中
            tv.setTextColor(ContextCompat.getColor(context,R.color.color_353735));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setBackgroundResource(R.color.white);
            iv_tab.setVisibility(View.VISIBLE);
        }else { //未选中
            tv.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
            tv.setBackgroundResource(R.color.color_F5F5F5);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            iv_tab.setVisibility(View.INVISIBLE);
        }
    }
    //设置选中的item
    public void setChecked(int position){
        // Changing the highlight affects both the old row and the new one, so the whole list is
        // redrawn.
        this.checked = position;
        notifyDataSetChanged();
    }
    //滚动右侧
    public void setToPosition(String key){
        if(fromClick){ //点击引起的滚动，都是以点击的item作为目标。不能再根据滚动来判断了，否则会反复执行多次
            return;
        }
        // This reads the checked row, so the data list must not be empty when a key arrives.
        if(TextUtils.equals(key,getmData().get(checked).getTitle())){ //如果上一个还等于当前的，那就不执行
            return;
        }else{
            if(TextUtils.isEmpty(key)){
                return;
            }
            // The first row whose title equals the key wins; if no title matches, the highlight
            // stays where it is.
            for(int i=0;i < getmData().size();i++){
                if(TextUtils.equals(getmData().get(i).getTitle(),key)){
                    setChecked(i);
                    moveToPosition(i);
                    return;
                }
            }
        }
    }

    private void moveToPosition(int n) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        // Example: with rows 3 to 8 visible, n = 5 does nothing, while n = 2 or n = 10 calls
        // scrollToPosition. n = 3 or n = 8 also scrolls, because both bounds are inclusive.
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        //位置不在可见范围内时才滚动
        if (n <= firstItem) {
            //如果要滚动的位置<=第一个可见item的位置，则表示跳转的位置item在手机可视范围的上面，需要向上滚动
            layoutManager.scrollToPosition(n);
        } else if(n >= lastItem){
            //滚动到指定位置
            layoutManager.scrollToPosition(n);
        }
    }
}

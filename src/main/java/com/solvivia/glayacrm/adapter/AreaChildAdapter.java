/*
 * Shows each process's name as a text row styled from its selected flag, using the selected and
 * unselected colors and the bold setting stored in SpUtils. The rows share the list given to
 * addData with its caller, and a tap writes the flags straight into those beans. The tap then
 * rebinds every row and only afterwards reports the tapped position, so the listener sees the new
 * selection already stored.
 */
package com.solvivia.glayacrm.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.DefinitionVo;
import com.solvivia.glayacrm.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process list of the chosen category, one row selectable, tracked by each bean's selected flag
 * as in AreaParentAdapter. addData shows the given list in place of the current one.
 */
public class AreaChildAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to read the color and style settings from SpUtils.
     */
    private Context mContext;
    private List<DefinitionVo> mList = new ArrayList<>();

    public AreaChildAdapter(Context context) {
        mContext = context;
    }

    public void addData(List<DefinitionVo> list) {
        // Keeps the caller's list itself rather than a copy, so the flags a tap sets are visible
        // to whoever passed the list in.
        mList = list;
        notifyDataSetChanged();
    }

    public void cleanData() {
        // Swaps in a fresh empty list instead of clearing the old one, so the caller's list keeps
        // its items.
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the row layout of the parent list, so both lists look alike.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_area_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        DefinitionVo item = mList.get(position);
        holder2.tv_content.setText(item.getProcessName());
        TextPaint paint = holder2.tv_content.getPaint();
        // Any flag other than 0 counts as selected; bold then needs the stored text style to equal
        // 1, so selected text can also be plain.
        if (item.getSelected() == 0) {
            paint.setFakeBoldText(false);
            holder2.tv_content.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
        } else {
            paint.setFakeBoldText(SpUtils.getInstance(mContext).getTextStyle() == 1);
            holder2.tv_content.setTextColor(SpUtils.getInstance(mContext).getTextSelect());
        }
        // Set on every bind so a recycled row never keeps a background from an earlier use.
        holder2.tv_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        holder2.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the flag to 1 for the tapped row and 0 for all others. For example, tapping
                // row 2 of 4 gives the flags 0,0,1,0.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(i == position ? 1 : 0);
                }
                // Rebinding every row refreshes each captured position along with the new styles.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}

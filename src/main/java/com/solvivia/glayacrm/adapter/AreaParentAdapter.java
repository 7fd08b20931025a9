/*
 * Vertical category list that keeps a single selected item through each WorkProcessBean's selected
 * flag. Binding styles rows from SpUtils colours: unselected rows get a grey background and
 * selected rows a white one. Each time a selected row is bound, a Handler message with what = 1
 * and the position as obj is posted. A tap marks only the tapped item as selected, rebinds every
 * row with notifyDataSetChanged and then calls the OnItemClickListener. The list is held by
 * reference and changed in place, so the caller sees the new flags.
 */
package com.solvivia.glayacrm.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.WorkProcessBean;
import com.solvivia.glayacrm.utils.SpUtils;

import java.util.List;

public class AreaParentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<WorkProcessBean> mList;
    private Handler mHandler;

    public AreaParentAdapter(Context context, List<WorkProcessBean> list, Handler handler) {
        mContext = context;
        mList = list;
        mHandler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_area_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        // Any exception while binding is caught and printed, so a failing row keeps whatever it
        // showed before.
        try {
            ViewHolder holder2 = (ViewHolder) holder;

            if (null != mList) {
                final WorkProcessBean item = mList.get(position1);
                holder2.tv_content.setText(item.getCategory());
                TextPaint paint = holder2.tv_content.getPaint();
                // Only 0 means unselected; any other flag value is drawn as selected.
                if (item.getSelected() == 0) {
                    paint.setFakeBoldText(false);
                    holder2.tv_content.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
                    holder2.tv_content.setBackgroundColor(mContext.getResources().getColor(R.color.color_F8F9FD));
                } else {
                    // Fake bold is turned on only when the stored text style is 1.
                    if (SpUtils.getInstance(mContext).getTextStyle() == 1) {
                        paint.setFakeBoldText(true);
                    }
                    holder2.tv_content.setTextColor(SpUtils.getInstance(mContext).getTextSelect());
                    holder2.tv_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    // Sent on every bind of a selected row, so scrolling it back into view or a
                    // full refresh posts the message again.
                    Message msg = new Message();
                    msg.obj = position1;
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
                holder2.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorkProcessBean bean = mList.get(position1);
                        // Sets the flag to 1 for the tapped index and 0 for all others. For
                        // example, tapping index 1 in a list of three gives flags [0, 1, 0].
                        for (int i = 0; i < mList.size(); i++) {
                            if (i == position1) {
                                mList.get(position1).setSelected(1);
                            } else {
                                mList.get(i).setSelected(0);
                            }
                        }
                        // The refresh rebinds the new selected row, which posts its Handler
                        // message before the listener below is called.
                        notifyDataSetChanged();
                        onItemClickListener.onItemClick(position1);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, which also keeps onBindViewHolder from reading it.
        return mList == null ? 0 : mList.size();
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

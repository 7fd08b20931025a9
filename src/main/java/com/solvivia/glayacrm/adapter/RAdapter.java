/*
 * Drives the right-hand item list of the linked pair of lists. Each row shows the title plus the
 * name, and a selected or empty circle icon taken from its ifSelect flag. Tapping a row shows a
 * toast and makes that item the only one selected.
 */
package com.solvivia.glayacrm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.function.base.HighRecyclerHolder;
import com.solvivia.glayacrm.function.base.HighSeaRecyclerViewAdater;
import com.solvivia.glayacrm.http.response.LinkBean;

import java.util.List;

public class RAdapter extends HighSeaRecyclerViewAdater<LinkBean.Item> {
    public RAdapter(Context context,int layoutId,List<LinkBean.Item> datas){
        super(context,layoutId,datas);
    }

    @Override
    public void convert(HighRecyclerHolder holder, int position) {
        TextView tvName = holder.getView(R.id.tvName);
        // Title and name are joined with no separator between them.
        tvName.setText(getmData().get(position).getTitle()+getmData().get(position).getName());

        ImageView iv_icon = holder.getView(R.id.iv_icon);
        if(getmData().get(position).getIfSelect()){
            iv_icon.setImageResource(R.drawable.icon_selected);
        }else {
            iv_icon.setImageResource(R.drawable.icon_circle);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click clears every flag before setting this one, so at most one item stays
                // selected, and then it redraws all rows so the icons match.
                Toast.makeText(context,getmData().get(position).getTitle()+getmData().get(position).getName(),Toast.LENGTH_SHORT).show();
                for (int i=0;i<getmData().size();i++){
                    getmData().get(i).setIfSelect(false);
                }
                getmData().get(position).setIfSelect(true);
                notifyDataSetChanged();
            }
        });
    }
}

/*
 * Shows a read-only bottom sheet of ProcessListBean rows with a close icon. onCreate hands the
 * caller's list to a ProcessListAdapter. The rows have no click handling, and when the list is
 * empty the adapter shows the item_empty layout in place of rows.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ProcessListAdapter;
import com.solvivia.glayacrm.http.response.ProcessListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ProcessListPopup extends BottomPopupView {

    private Context mContext;

    private List<ProcessListBean> mData;

    private ProcessListAdapter mAdapter;

    private RecyclerView rvMore;


    public ProcessListPopup(Context context, List<ProcessListBean> mData) {
        super(context);
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ProcessListAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        ConstraintLayout cc_choose = findViewById(R.id.cc_choose);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setNewData(mData);
        // BaseQuickAdapter displays this view only while its data list is empty, so an empty mData
        // shows the placeholder instead of a blank sheet.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty,null));
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 85% of the app height, truncated by the int cast; for example, 1999
        // px gives 1699 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.processlist_dialog;
    }

}

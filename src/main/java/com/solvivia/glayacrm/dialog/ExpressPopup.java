/*
 * Read-only bottom sheet that lists the ExpressinfoData entries given to its constructor in a
 * vertical RecyclerView through ScheduleQuickAdapter. The constructor keeps the list reference and
 * onCreate hands it to the adapter, so changes made to that list before the popup is built show
 * up; no click handling is attached.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ScheduleQuickAdapter;
import com.solvivia.glayacrm.http.response.ExpressinfoData;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ExpressPopup extends BottomPopupView {
    private Context mContext;

    private ScheduleQuickAdapter mAdapter;
    private RecyclerView rvMore;
    private List<ExpressinfoData> mData;

    public ExpressPopup(Context context, List<ExpressinfoData> mData) {
        super(context);
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ScheduleQuickAdapter(mContext);
        // findViewById only works from onCreate onward, once the base popup has inflated the
        // layout from getImplLayoutId.
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);

        ConstraintLayout ccChoose = findViewById(R.id.cc_choose);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setNewData(mData);
    }


    @Override
    protected int getMaxHeight() {
        // Height is capped at 85% of the app height, so longer lists scroll inside the
        // RecyclerView.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.express_dialog;
    }


}

/*
 * Shows a bottom popup that lists ChooseBean options for a single choice. onCreate attaches a
 * ChooseDateAdapter to rv_more with a vertical LinearLayoutManager and loads the list passed to
 * the constructor. Tapping a row clears every bean's ifChoose flag, marks the tapped bean, passes
 * it to clickTab and dismisses. Cancel only dismisses.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ChooseDateAdapter;
import com.solvivia.glayacrm.http.response.ChooseBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ApprovalStatusDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;
    private Context mContext;
    private RecyclerView rvMore;
    private ChooseDateAdapter mAdapter;
    private List<ChooseBean> mData;
    public ApprovalStatusDialog(@NonNull Context context, List<ChooseBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }
    public interface ClickListenerInterface {
        public void clickTab(ChooseBean bean);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // The adapter and RecyclerView are created in onCreate, so they exist only after the popup
        // has been built.
        mAdapter = new ChooseDateAdapter(mContext);
        rvMore = (RecyclerView) findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first keeps at most one bean marked, even when the list
                // arrives with several already set.
                for (ChooseBean bean: mAdapter.getData()){
                    bean.setIfChoose(false);
                }
                // position indexes the adapter's data directly, so it matches the tapped row as
                // long as the adapter shows no header rows.
                ChooseBean bean = mAdapter.getData().get(position);
                bean.setIfChoose(true);
                clickListenerInterface.clickTab(bean);
                dismiss();
            }
        });
        // The click listener is set before the rows are loaded, so it is in place for the first
        // tap. setNewData supplies the rows from the constructor's list.
        mAdapter.setNewData(mData);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at 65% of the app height, so at 2000 px the popup stops at 1300 px
        // and longer lists scroll inside rv_more.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_dialog;
    }
}

/*
 * Shows a bottom sheet of ReturnListBean entries from the caller and returns the tapped entry.
 * onCreate loads the list into a ChoosePointAdapter. A tap casts the item at the tapped position,
 * passes it to clickTab and dismisses, without changing any selection flag. The cancel text
 * dismisses without a callback.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ChoosePointAdapter;
import com.solvivia.glayacrm.http.response.ReturnListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteReturnPiontDialog extends BottomPopupView {

    private Context mContext;

    private List<ReturnListBean> mData;

    private ChoosePointAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    private RecyclerView rvMore;

    public interface ClickListenerInterface {
        void clickTab(ReturnListBean bean);
    }

    public SeleteReturnPiontDialog(Context context, List<ReturnListBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChoosePointAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's data, which is the list set by setNewData
                // below, so the cast holds as long as only ReturnListBean items are loaded.
                ReturnListBean returnListBean = (ReturnListBean)adapter.getData().get(position);
                clickListenerInterface.clickTab(returnListBean);
                dismiss();
            }
        });
        mAdapter.setNewData(mData);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the app height; for 2000 px that is 1300 px, and the int cast
        // drops any fraction.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain rv_more and tv_cancel, which onCreate looks up by id.
        return R.layout.choose_point_dialog;
    }

}

/*
 * Bottom sheet that lists PayerInfo contacts from the constructor list and returns the tapped
 * entry's link phone through ClickListenerInterface, then closes; the close icon dismisses without
 * any callback.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.CallPhoneAdapter;
import com.solvivia.glayacrm.http.response.PayerInfo;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CallPhoneDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;
    private Context mContext;
    private List<PayerInfo> mData;

    public CallPhoneDialog(Context context, List<PayerInfo> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        /**
         * Receives the link phone of the tapped PayerInfo; it is not called when the sheet is
         * closed with the close icon.
         */
        void clickTab(String phone);
    }

    private CallPhoneAdapter mAdapter;
    private RecyclerView rvMore;

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new CallPhoneAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);

        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data at the tapped position, so the phone
                // matches the row on screen, and the sheet closes right after the callback.
                clickListenerInterface.clickTab(mAdapter.getData().get(position).getLinkPhone());
                dismiss();
            }
        });
        mAdapter.setNewData(mData);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 85% of the app height, e.g. 1600 px gives 1360 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.call_phone_dialog;
    }
}

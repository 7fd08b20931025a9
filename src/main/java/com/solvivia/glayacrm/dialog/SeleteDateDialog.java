/*
 * Shows a bottom sheet of ChooseBean date options and returns the tapped one to the caller.
 * onCreate loads the caller's list into a ChooseDateAdapter. A tap sets ifChoose to false on every
 * item and to true on the tapped one, hands that bean to clickTab and dismisses. The cancel text
 * closes the sheet with no callback.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ChooseDateAdapter;
import com.solvivia.glayacrm.http.response.ChooseBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteDateDialog extends BottomPopupView {

    private Context mContext;

    private List<ChooseBean> mData;

    private ChooseDateAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    private RecyclerView rvMore;

    public interface ClickListenerInterface {
        void clickTab(ChooseBean bean);
    }

    public SeleteDateDialog(Context context, List<ChooseBean> mData,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseDateAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //先把所有的筛选改为false
                for (ChooseBean chooseBean : mAdapter.getData()) {
                    // The flags are written on the adapter's own items, so the bean passed to
                    // clickTab always arrives with ifChoose true and every other item in the list
                    // with false.
                    chooseBean.setIfChoose(false);
                }
                ChooseBean chooseBean = mAdapter.getData().get(position);
                chooseBean.setIfChoose(true);
                // The callback runs before dismiss, so the caller receives the choice while the
                // sheet is still open.
                clickListenerInterface.clickTab(chooseBean);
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
        // Caps the sheet at 65% of the app height, truncated by the int cast; 2000 px gives 1300
        // px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_dialog;
    }

}

/*
 * Presents a bottom sheet that shows the ChooseBean entries in a three-column grid and turns a tap
 * into a dispatch-type code for the caller. The adapter reports the tapped position through its
 * ChooserClickListener. The switch maps positions 0 to 6 onto fixed codes, passes the result to
 * clickTab and dismisses the sheet. The close icon dismisses without calling back.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ChooseTabNoColorAdapter;
import com.solvivia.glayacrm.http.response.ChooseBean;
import com.solvivia.glayacrm.utils.ScreenUtils;
import com.solvivia.glayacrm.weight.SpacesItemChooseDecoration;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ChooseServiceOrderDialog extends BottomPopupView {

    private Context mContext;
    private List<ChooseBean> mData;
    private ClickListenerInterface clickListenerInterface;
    private RecyclerView rvMore;
    private ChooseTabNoColorAdapter mAdapter;

    /**
     * Holds the last code chosen. A position outside 0 to 6 leaves it unchanged, so clickTab then
     * receives the previous code or this initial value.
     */
    private String dispatchType = "";

    public ChooseServiceOrderDialog(@NonNull Context context, List<ChooseBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface{
        void clickTab(String dispatchType);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseTabNoColorAdapter();
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        // With three columns, the seven mapped positions fill two full rows and one cell of a
        // third row.
        rvMore.setLayoutManager(new GridLayoutManager(mContext,3));
        mAdapter.setNewData(mData);
        mAdapter.setChooseClickListener(new ChooseTabNoColorAdapter.ChooserClickListener() {
            @Override
            public void chooseClick(int tabPosition) {
                // The mapping follows grid order, not code order; for example, the third cell,
                // position 2, yields "D03", while the first cell, position 0, yields "D06".
                switch (tabPosition){
                    case 0:
                        dispatchType = "D06";
                        break;
                    case 1:
                        dispatchType = "D04";
                        break;
                    case 2:
                        dispatchType = "D03";
                        break;
                    case 3:
                        dispatchType = "D05";
                        break;
                    case 4:
                        dispatchType = "D08";
                        break;
                    case 5:
                        dispatchType = "D07";
                        break;
                    case 6:
                        dispatchType = "D02";
                        break;
                }
                clickListenerInterface.clickTab(dispatchType);
                // The callback runs before dismissal, so the caller receives the code while the
                // sheet is still showing.
                dialog.dismiss();
            }
        });

        // 设置Item间隔
        SpacesItemChooseDecoration decoration = new SpacesItemChooseDecoration(ScreenUtils.dp2px(mContext, 18));
        // The 18 dp gap is converted to pixels for the current screen density before the
        // decoration is built and attached.
        rvMore.addItemDecoration(decoration);

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_service_order_dialog;
    }




}

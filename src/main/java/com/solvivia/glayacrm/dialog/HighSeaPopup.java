/*
 * Bottom sheet that lists string labels through MoreDialogAdapter and turns a tap on a known label
 * into one of four listener callbacks. The tapped row's text is first mapped to an integer type,
 * and then the type picks clickTab1 to clickTab4, each followed by dismiss. Dispatch depends on
 * the exact label text, so the strings passed in must match the cases. A row with any other text
 * does nothing and leaves the sheet open.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.MoreDialogAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public class HighSeaPopup extends BottomPopupView {
    private Context mContext;
    private MoreDialogAdapter mAdapter;
    private RecyclerView rvMore;
    private ArrayList<String> mData;

    private ClickListenerInterface clickListenerInterface;

    public HighSeaPopup(Context context, ArrayList<String> data, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new MoreDialogAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);

        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type -1 means no label matched; the second switch has no branch for it, so the
                // tap is ignored.
                int type = -1;
                // Matches on the adapter's current data at the tapped position. The two labels in
                // the second group fall through to the same type 1, so either text triggers
                // clickTab2.
                switch ((String) adapter.getData().get(position)) {
                    case "领取客户":
                        type = 0;
                        break;

                    case "关注客户":
                    case "已关注客户":
                        type = 1;
                        break;

                    case "删除商家信息":
                        type = 2;
                        break;

                    case "查看操作记录":
                        type = 3;
                        break;

                }
                // Each branch calls the listener before dismissing, while the close icon only
                // dismisses.
                switch (type) {
                    case 0:
                        clickListenerInterface.clickTab1();
                        dismiss();
                        break;

                    case 1://已关注客户
                        clickListenerInterface.clickTab2();
                        dismiss();
                        break;

                    case 2://删除商家信息
                        clickListenerInterface.clickTab3();
                        dismiss();
                        break;

                    case 3://查看记录
                        clickListenerInterface.clickTab4();
                        dismiss();
                        break;

                }
            }
        });
        // Data is set after the click listener is attached, using the same list reference received
        // in the constructor.
        mAdapter.setNewData(mData);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the app height, truncated to whole pixels.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.operation_dialog;
    }


    /**
     * The callbacks carry no data, so the caller must already know which record the sheet was
     * opened for.
     */
    public interface ClickListenerInterface {
        void clickTab1();//领取客户


        void clickTab2();//已关注客户


        void clickTab3();//删除商家

        void clickTab4();//查看记录

    }
}

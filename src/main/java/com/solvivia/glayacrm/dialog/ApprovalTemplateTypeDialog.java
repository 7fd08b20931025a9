/*
 * A bottom sheet that shows grouped items in a linked recycler view and lets the user pick one,
 * which the confirm button hands to the listener. The choice is kept as the ifChoose flag on the
 * items of the shared data list: item clicks set it and the confirm button reads it back.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.utils.ToastUtil;
import com.solvivia.glayacrm.weight.linkrecycleview.LinkageRecyclerView;
import com.solvivia.glayacrm.weight.linkrecycleview.bean.BaseGroupedItem;
import com.solvivia.glayacrm.weight.linkrecycleview.bean.DefaultGroupedItem;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ApprovalTemplateTypeDialog extends BottomPopupView {

    private Context mContext;
    private ClickListenerInterface clickListenerInterface;
    private LinkageRecyclerView linkRv;
    private List<DefaultGroupedItem> mData;
    private BaseGroupedItem<DefaultGroupedItem.ItemInfo> chooseItem;

    public ApprovalTemplateTypeDialog(Context context, List<DefaultGroupedItem> data, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        mData = data;
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void clickTab(BaseGroupedItem chooseItem);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every item and keeps the last one flagged. If none is flagged, a short
                // toast is shown and the sheet stays open.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isIfChoose()) {
                        chooseItem = mData.get(i);
                    }
                }
                if (chooseItem == null) {
                    ToastUtil.getInstance()._short(mContext, "请选择一项");
                    return;
                }

                clickListenerInterface.clickTab(chooseItem);
                dismiss();
            }
        });

        linkRv = findViewById(R.id.link_rv);
        initLinkageData(linkRv, mData);
    }

    @Override
    protected int getMaxHeight() {
        int max = XPopupUtils.getAppHeight(getContext());
        // 65% of the app height, so 1600 px gives 1040 px.
        return (int) (max * .65f);
    }

    private void initLinkageData(LinkageRecyclerView linkRv, List<DefaultGroupedItem> list) {
        linkRv.init(list);
        linkRv.setScrollSmoothly(true);

        // Only the item-level binder does any work; the group, header and footer binders are
        // empty.
        linkRv.setDefaultOnItemBindListener((gHolder, gItem, gPos) -> {
        }, (cHolder, cPos) -> {
        }, (ciHolder, ciItem, layoutPosition) -> {
            // Selecting an item clears every other choice
            ciHolder.getView(R.id.level_2_item).setOnClickListener(v -> {
                // Clicks are ignored while the popup is not shown. layoutPosition is used directly
                // as an index into list, so it relies on adapter positions matching list indexes.
                if (isShow()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIfChoose(false);
                    }
                    list.get(layoutPosition).setIfChoose(true);
                    linkRv.refrushData();
                }
            });
        }, (cHolder, gIdx) -> {

        }, (fHolder, gPos) -> {

        });

        // When the sheet opens, each preselected item calls a scroll to the index one before it.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIfChoose()) {
                linkRv.scallToPosition(i - 1 );
            }
        }

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_approval_template;
    }


}

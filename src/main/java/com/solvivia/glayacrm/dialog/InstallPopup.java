/*
 * Single-choice bottom sheet: ChooseBean rows are shown through BillMethodAdapter, a tap marks
 * that row alone as chosen and remembers its position, and the commit button sends the chosen
 * row's name to the listener and dismisses. The choosed flag and choosePosition are the state
 * shared between the row handler and the commit handler, and commit does nothing until a row has
 * been tapped. Choice marks are written into the caller's own bean objects, so they stay set on
 * those beans after the sheet closes.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.BillMethodAdapter;
import com.solvivia.glayacrm.http.response.ChooseBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public class InstallPopup extends BottomPopupView {
    private Context mContext;
    private BillMethodAdapter mAdapter;
    private RecyclerView rvMore;
    private ArrayList<ChooseBean> mData;

    private ClickListenerInterface clickListenerInterface;
    /**
     * Set true on the first row tap and never reset, so commit is a no-op until that first tap.
     */
    private boolean choosed=false;
    /**
     * This defaults to 0; it is only read once a row has been tapped.
     */
    private int choosePosition;

    public InstallPopup(Context context, ArrayList<ChooseBean> data, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new BillMethodAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every bean is cleared before the tapped one is marked, which keeps at most one
                // row chosen; for example, tapping row 2 after row 0 leaves only index 2 marked.
                choosed=true;
                for (ChooseBean bean : mData) {
                    bean.setIfChoose(false);
                }
                mData.get(position).setIfChoose(true);
                // A full refresh is used because the previously marked row must redraw too,
                // wherever it is in the list.
                mAdapter.notifyDataSetChanged();
                choosePosition=position;
            }
        });

        mAdapter.setNewData(mData);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard stops the default choosePosition of 0 from being submitted when
                // nothing was picked.
                if (!choosed) {
                    return;
                }
                // Reads the adapter's data, the same list passed to setNewData, at the last tapped
                // index.
                clickListenerInterface.clickTab(mAdapter.getData().get(choosePosition).getName());
                dismiss();

            }
        });

    }



    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.install_dialog;
    }


    public interface ClickListenerInterface {
        void clickTab(String charu);


    }
}

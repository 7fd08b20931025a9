/*
 * Bottom sheet that lists the supplied billing options, lets the user mark one, and returns the
 * chosen option's name and a cycle value through ClickListenerInterface. Tapping a row clears
 * every bean's flag, sets the tapped one, records its index in choosePosition and shows or hides
 * the extra input area. The commit button checks that state, then calls back and dismisses. The
 * flags are written on the ChooseBean objects in the caller's list, so they stay set after the
 * popup closes.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.BillMethodAdapter;
import com.solvivia.glayacrm.http.response.ChooseBean;
import com.solvivia.glayacrm.utils.SystemUtils;
import com.solvivia.glayacrm.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public class BillingMethodPopup extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;
    /**
     * Index of the last tapped row; it starts at 0 before any tap, so it only counts once choosed
     * is true.
     */
    private int choosePosition;
    private Context mContext;
    private ArrayList<ChooseBean> mData;
    /**
     * Stays false until a row is tapped, which makes commit refuse to submit the default index 0
     * on its own.
     */
    private boolean choosed = false;

    public BillingMethodPopup(Context context, ArrayList<ChooseBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        /**
         * method is the chosen bean's name; countTime is the raw text of the cycle field and may
         * be empty when the chosen row is not index 6.
         */
        void clickTab(String method, String countTime);
    }

    private BillMethodAdapter mAdapter;
    private RecyclerView rvMore;

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new BillMethodAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        ConstraintLayout choose = findViewById(R.id.cc_choose);
        TextView tvLine = findViewById(R.id.tv_line2);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choosed = true;
                // All flags are cleared first so only one bean stays marked; notifyDataSetChanged
                // then redraws every row with its new flag.
                for (ChooseBean chooseBean : mData) {
                    chooseBean.setIfChoose(false);
                }
                mData.get(position).setIfChoose(true);
                mAdapter.notifyDataSetChanged();
                choosePosition = position;
                // the seventh option needs an extra payment-cycle input
                if (6 == position) {
                    choose.setVisibility(View.VISIBLE);
                    tvLine.setVisibility(View.VISIBLE);
                } else {
                    choose.setVisibility(View.GONE);
                    tvLine.setVisibility(View.GONE);
                }
            }
        });
        mAdapter.setNewData(mData);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        EditText countTime = findViewById(R.id.et_mouth);
        findViewById(R.id.btn_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read even when the field is hidden, so a value typed while row 6 was
                // selected is still sent after the user switches to, say, row 2.
                String toString = countTime.getText().toString();
                if (!choosed) {
                    ToastUtils.showToast(mContext, "请选择开票方式");
                    return;
                }
                if (choosePosition == 6 && TextUtils.isEmpty(toString)){
                    ToastUtils.showToast(mContext, "请输入回款周期");
                    return;
                }
                // The keyboard is hidden before dismissing so it does not stay open over the
                // screen beneath.
                SystemUtils.hideInputmethod(countTime);
                clickListenerInterface.clickTab(mAdapter.getData().get(choosePosition).getName(), toString);
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the app height, e.g. 2000 px gives 1700 px, with the int cast
        // truncating any fraction.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.bill_method_dialog;
    }
}

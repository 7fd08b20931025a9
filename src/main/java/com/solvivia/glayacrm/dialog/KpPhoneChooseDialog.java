/*
 * Bottom sheet listing KpArr entries through KpPhoneAdapter. When the adapter reports a call
 * request for a row's name and phone, the sheet forwards it to the listener's callKpPhone with an
 * empty position. The constructor stores the context, the data and the listener, and onCreate
 * wires up the list, the adapter callback and the close icon. The sheet is not dismissed when a
 * call is requested, so it stays open after forwarding.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.KpPhoneAdapter;
import com.solvivia.glayacrm.http.response.KpArr;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class KpPhoneChooseDialog extends BottomPopupView {
    public KpPhoneChooseDialog(Context context, ClickListenerInterface clickListenerInterface, List<KpArr> data) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.context = context;
        this.mData = data;
    }

    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private RecyclerView kpRv;
    private ImageView closeBtn;
    private KpPhoneAdapter mAdapter;
    private List<KpArr> mData;

    @Override
    protected void onCreate() {
        super.onCreate();
        kpRv = findViewById(R.id.rv_kp);
        closeBtn = findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes through the inherited dialog field rather than this view's own dismiss
                // method.
                dialog.dismiss();
            }
        });
        mAdapter = new KpPhoneAdapter(context);

        mAdapter.setViewClick(new KpPhoneAdapter.KpPhoneClick() {
            @Override
            public void callKpPhone(String name, String phone) {
                // Position is passed as an empty string because the adapter callback supplies only
                // a name and a phone.
                clickListenerInterface.callKpPhone(name, "", phone);
            }
        });

        kpRv.setLayoutManager(new LinearLayoutManager(context));
        kpRv.setAdapter(mAdapter);
        // Rows are supplied last, after the layout manager and the adapter are attached, from the
        // list reference held since construction.
        mAdapter.setNewData(mData);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.kp_choose_dialog;
    }

    
    /**
     * Both methods share the same name, position and phone parameter shape.
     */
    public interface ClickListenerInterface {

        void clickTab(String name, String position, String phone);

        void callKpPhone(String name, String position, String phone);
    }
}

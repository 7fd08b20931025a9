/*
 * Bottom sheet that shows a product's name, pre-fills an editable price field with the product's
 * buy unit price, and hands the trimmed text back through ClickListenerInterface when the commit
 * view is tapped. The constructor stores the product and the listener, and onCreate reads both, so
 * neither may be null once the popup is built. Cancel only dismisses, while commit calls clickTab
 * first and then dismisses.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.ProductListBean;
import com.solvivia.glayacrm.weight.EditTextField;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class EditPriceDialog extends BottomPopupView {
    private Context mContext;
    private ProductListBean mData;
    private ClickListenerInterface clickListenerInterface;


    public EditPriceDialog(Context context, ProductListBean data, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(mData.getName());
        EditTextField etPrice = findViewById(R.id.et_price);

        // When a buy unit price exists it is written in and fully selected, from 0 to its length,
        // so typing replaces it; for example "12.50" selects characters 0 to 5.
        if (!TextUtils.isEmpty(mData.getBuyUnitPrice())) {
            etPrice.setText(mData.getBuyUnitPrice());
            etPrice.setSelection(0, mData.getBuyUnitPrice().length());
        } else {
            etPrice.setText("");
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed but not otherwise checked, so a blank field reaches clickTab
                // as an empty string.
                String price = etPrice.getText().toString().trim();
                clickListenerInterface.clickTab(price);
                dismiss();
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the app height; for example 2000 px gives 1700 px after
        // truncation to int.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.edit_price_dialog;
    }


    /**
     * Receives the committed price exactly as typed, as text and not as a parsed number.
     */
    public interface ClickListenerInterface {
        void clickTab(String price);

    }
}

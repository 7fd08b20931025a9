package com.solvivia.glayacrm.function.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Screens build themselves in onCreate: init() sets the content view, then setHeader(),
 * initControls(), setListener() and onLoad() run in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by getDialog(); showLoading() asks for it once and reuses it.
     */
    protected BasePopupView loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setHeader();
        initControls();
        setListener();
        onLoad();
    }

    protected abstract void init();

    protected abstract void initControls();

    protected abstract void setListener();

    protected abstract void onLoad();

    public abstract BasePopupView getDialog();

    /**
     * A title bar's back arrow closes the screen; subclasses add their title after super.
     */
    protected void setHeader() {
        View back = findViewById(R.id.backArrow);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = getDialog();
        }
        loadingDialog.show();
    }

    public void stopLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}

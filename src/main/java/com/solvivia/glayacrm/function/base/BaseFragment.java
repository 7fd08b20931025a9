package com.solvivia.glayacrm.function.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;

/**
 * init() inflates and returns the view; once it exists, initControls(), setListener(view) and
 * onLoad() run in that order.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The hosting activity, set in onAttach.
     */
    protected Context mContext;
    protected BasePopupView loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return init(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initControls();
        setListener(view);
        onLoad();
    }

    protected abstract View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initControls();

    protected abstract void setListener(View view);

    protected abstract void onLoad();

    public abstract BasePopupView getDialog();

    public void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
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

/*
 * Centered popup that searches customer records matching storeName and lists them, so the user can
 * see whether the name or phone already exists. onCreate wires the list and adapter, then
 * refushData sends one request on an IO thread and handles the result on the main thread. A
 * non-empty result fills the list, and a null or empty one shows a placeholder layout. Server
 * errors and network failures show a toast. An expired login also shows a toast, opens the login
 * screen and closes the popup.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.CheckDuplicateAdapter;
import com.solvivia.glayacrm.exception.KRetrofitException;
import com.solvivia.glayacrm.function.base.ExBaseObserver;
import com.solvivia.glayacrm.function.login.LoginPreActivity;
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity;
import com.solvivia.glayacrm.http.requestapi.Api;
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean;
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory;
import com.solvivia.glayacrm.utils.ToastUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CheckDuplicateDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;
    /**
     * Search term sent to the server as the nameOrPhone value.
     */
    private String storeName;

    public CheckDuplicateDialog(Context context, ClickListenerInterface clickListenerInterface, String storeName) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.storeName = storeName;
    }

    public interface ClickListenerInterface {
        void doConfirm();
    }

    private RecyclerView rvList;
    private CheckDuplicateAdapter mAdapter;

    @Override
    protected void onCreate() {
        super.onCreate();
        rvList = findViewById(R.id.rv_more);
        mAdapter = new CheckDuplicateAdapter(getContext());
        mAdapter.openLoadAnimation();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);
        // The request starts only after the adapter is attached, so the response always has a list
        // to fill.
        refushData();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Requests only page 1 with up to 50 records, and this popup has no paging, so any matches
     * past 50 are never shown.
     */
    private void refushData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nameOrPhone", storeName);

        KRetrofitFactory.createService(Api.class).list(params, 1, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<List<HighSeaCusomerBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<List<HighSeaCusomerBean>> response) {
                        // A null list and an empty list both take the else branch, which shows the
                        // placeholder layout instead of rows.
                        if (response.getData() != null && response.getData().size() > 0) {
                            mAdapter.setNewData(response.getData());
                        } else {
                            mAdapter.setEmptyView(View.inflate(getContext(), R.layout.item_empty_check, null));
                            mAdapter.notifyDataSetChanged();
                        }

                    }


                    @Override
                    public void onCodeError(BaseAppEntity<List<HighSeaCusomerBean>> response) {
                        // Shows the server's message for a response the observer classes as a code
                        // error.
                        ToastUtils.showToast(getContext(), response.getMsg());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        ToastUtils.showToast(getContext(), e.getMessage());
                    }

                    // Runs when the observer sees the code from getExpireLoginCode; it sends the
                    // user to LoginPreActivity and closes this popup.
                    @Override
                    public void onExpireLogin() {
                        ToastUtils.showToast(getContext(), "登录状态异常，请重新登录");
                        Intent intent = new Intent(getContext(), LoginPreActivity.class);
                        getContext().startActivity(intent);
                        dismiss();
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // The response code string this observer treats as an expired login.
                        return "401";
                    }
                });

    }


    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();

    }

    @Override
    protected int getPopupWidth() {
        // Width is 90% of the screen, e.g. 1080 px gives 972 px, and the height below is 60%, e.g.
        // 2000 px gives 1200 px.
        return (int) (ScreenUtil.getScreenWidth(getContext()) * 0.9);
    }

    @Override
    protected int getPopupHeight() {
        return (int) (ScreenUtil.getScreenHeight(getContext()) * 0.6);
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup grow to the full screen width, above the 90% it asks for.
        return ScreenUtil.getScreenWidth(getContext());
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.check_duplicate_dialog;
    }
}

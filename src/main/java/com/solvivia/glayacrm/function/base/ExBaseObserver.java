package com.solvivia.glayacrm.function.base;

import com.solvivia.glayacrm.exception.KRetrofitException;
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one Api call. onStart runs on subscribe, hideLoading once the answer or error
 * arrives, then exactly one of: onSuccess (code "200"), onExpireLogin (code equal to
 * getExpireLoginCode()), onCodeError (any other code) or onFailure (network or parse error).
 */
public abstract class ExBaseObserver<T> implements Observer<T> {
    private static final String CODE_SUCCESS = "200";

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T t) {
        hideLoading();
        String code = ((BaseAppEntity<?>) t).getCode();
        if (CODE_SUCCESS.equals(code)) {
            onSuccess(t);
        } else if (code != null && code.equals(getExpireLoginCode())) {
            onExpireLogin();
        } else {
            onCodeError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        onFailure(new KRetrofitException(e));
    }

    @Override
    public void onComplete() {
    }

    public void onStart() {
    }

    public void hideLoading() {
    }

    public abstract void onSuccess(T t);

    public abstract void onCodeError(T t);

    public abstract void onFailure(KRetrofitException e);

    public abstract void onExpireLogin();

    public abstract String getExpireLoginCode();
}

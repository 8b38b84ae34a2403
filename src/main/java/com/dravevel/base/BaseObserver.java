/*
 * Observes BaseResponse replies. A reply with code 0 goes to onSuccess; any other code shows the
 * server's message as a toast. Errors are logged and shown as a generic network toast, then routed
 * to onComplete so that a subclass's finishing code runs whether the request succeeded or failed.
 */
package com.dravevel.base;

import com.dravevel.http.BaseResponse;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Hands a reply with code 0 to onSuccess and shows the server's message for any other code. */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    protected abstract void onSuccess(BaseResponse<T> t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == 0) {
            onSuccess(response);
        } else {
            ToastUtils.showShortToast(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());
        ToastUtils.showShortToast("网络错误，请稍后重试");
        // RxJava never calls onComplete after onError, so this explicit call is the only way a
        // subclass's onComplete runs on failure.
        onComplete();
    }

    @Override
    public void onComplete() {
    }
}

package com.garroren.net;

import android.os.NetworkOnMainThreadException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.garroren.model.resp.Result;
import com.garroren.security.LoginRedirect;
import com.garroren.util.ImageUrlUtils;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ResultObserver<T> implements Observer<Result<T>> {
    private io.reactivex.disposables.Disposable disposable;
    public boolean finished;

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // The subscription handle is kept so that onComplete and onError can dispose it.
        disposable = d;
    }

    /**
     * 处理异常记录
     *
     * @param code 错误码
     * @param msg  异常消息
     * @param data 存储信息
     */
    public void handleError(int code, String msg, T data) {
        // onRequestError runs for every failure, before the code is branched on.
        ImageUrlUtils.onRequestError();


        // A 401 goes to the login redirect and onFailure is never called, so subclasses never see
        // session expiry.
        if (code == 401) {
            LoginRedirect.redirectWithCode(code);
        } else {
            onFailure(code, msg, data);
        }
    }

    /**
     * 请求回调处理
     *
     * @param t Result<T>的实例
     */
    @Override
    public void onNext(Result<T> t) {
        // A null result is handled as code 0 with an "invalid response" message.
        if (t != null) {
            if (t.isSuccess()) {
                onSuccess(t.data);
            } else {
                handleError(t.code, t.msg, t.data);
            }
        } else {
            // The literal 00 is plain decimal 0.
            handleError(00, "无效的返回", null);
        }
    }

    /**
     * 成功,仅当不是重写成功方法时走此方法
     */
    public void onSuccess(T t) {
        // Subclasses that do not override onSuccess get the data through onFailure with code 1 and
        // an empty message.
        onFailure(1, "", t);
    }

    /**
     * 失败
     *
     * @param code 错误码
     * @param msg  异常消息
     * @param data 存储信息
     */
    public abstract void onFailure(@NonNull int code, String msg, T data);

    @Override
    public void onComplete() {
        // disposable is set in onSubscribe(), so completing before subscription would throw a
        // NullPointerException.
        disposable.dispose();
    }

    /**
     * 错误
     *
     * @param t 错误的信息
     */
    @Override
    public void onError(Throwable t) {
        Log.i("ResultObserver", "ResultObserver, onError: " + t.getMessage());
        // 网络连接超时
        if (t instanceof SocketTimeoutException) {
            handleError(1002, "网络连接超时，请检查您的网络状态，稍后重试", null);
            // 网络连接异常
        } else if (t instanceof ConnectException) {
            handleError(1000, "网络连接异常，请检查您的网络状态", null);
            // 与服务器连接失败
        } else if (t instanceof UnknownHostException) {
            handleError(1001, "与服务器连接失败", null);
        } else if (t instanceof NetworkOnMainThreadException) {
            handleError(1003, "访问网络的代码不能写在主线程中", null);
        } else {
            // For HttpException errors the HTTP status becomes the code, so a 401 status also triggers the
            // login redirect; other throwables use code 0.
            handleError(t instanceof HttpException ? ((HttpException) t).code() : 0, t.getMessage(), null);
        }
        // Dispose after error handling so callbacks run while still subscribed.
        disposable.dispose();
    }
}

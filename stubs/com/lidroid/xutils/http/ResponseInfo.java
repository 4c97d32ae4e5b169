// Stand-in for xUtils 2.x ResponseInfo: the answer handed to RequestCallBack.onSuccess
// (the body text for send, the written File for download).
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}

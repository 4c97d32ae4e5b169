// Stand-in for xUtils 2.x HttpException: the failure handed to RequestCallBack.onFailure,
// carrying the HTTP status code of a non-2xx answer (0 for a transport failure).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private int exceptionCode;

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause);
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}

// Stand-in for the China Unicom (xiaowo) SDK's result callback (JSON text).
package com.unicom.xiaowo.login;

public interface ResultListener {
    void onResult(String result);
}

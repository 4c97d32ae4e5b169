// Stand-in for the China Telecom SDK's result callback (JSON text).
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}

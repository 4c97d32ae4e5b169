package cn.welvarex.utils.net;

/**
 * Answer of a recognition request, delivered on the main thread.
 */
public interface LFNetworkCallback {
    void failed(int code, String msg);

    void completed(String jsonString);
}

// Stand-in for the China Unicom (xiaowo) SDK's logger interface.
package com.unicom.xiaowo.login;

public interface TraceLogger {
    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg, Throwable throwable);

    void error(String tag, String msg, Throwable throwable);
}

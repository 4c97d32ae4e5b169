package org.ox.base;

import android.os.Handler;

/**
 * One request to the one-key login SDK: the action and the handler that receives its result
 * (message 33, obj = OxRequestResult).
 */
public class OxRequestParam {

    private String actionType;
    private Handler extra;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public Handler getExtra() {
        return extra;
    }

    public void setExtra(Handler extra) {
        this.extra = extra;
    }
}

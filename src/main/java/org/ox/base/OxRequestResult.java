package org.ox.base;

/**
 * Result of one request: its action type and the result JSON ("code", "msg", ...) as text.
 */
public class OxRequestResult {

    private String actionType;
    private String strData;

    public OxRequestResult(String actionType, String strData) {
        this.actionType = actionType;
        this.strData = strData;
    }

    public String getActionType() {
        return actionType;
    }

    public String getStrData() {
        return strData;
    }
}

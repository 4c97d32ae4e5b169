/*
 * Carries one ID-card reply: identifiers, status, side, rotation and type as strings, plus the
 * card fields in info and the per-field checks in validity. It only stores what a parser sets.
 */
package cn.welvarex.idcard;

/**
 * 身份证识别服务的应答，由 {@link LFIDCardParser} 填写
 */
public class LFIDCardResult {
    private String requestId;
    private String status;
    private String imageId;
    /**
     * Here side is a String, while LFIDCard.side is an int; the two are set separately and nothing
     * keeps them in step.
     */
    private String side;
    private String rotate;
    private String type;
    /**
     * info and validity stay null until set, so callers of getInfo or getValidity must handle
     * null.
     */
    private LFIDCard info;
    private LFIDCardValidity validity;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getRotate() {
        return rotate;
    }

    public void setRotate(String rotate) {
        this.rotate = rotate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LFIDCard getInfo() {
        return info;
    }

    public void setInfo(LFIDCard info) {
        this.info = info;
    }

    public LFIDCardValidity getValidity() {
        return validity;
    }

    public void setValidity(LFIDCardValidity validity) {
        this.validity = validity;
    }
}

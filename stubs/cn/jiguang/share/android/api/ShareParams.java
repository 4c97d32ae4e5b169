// Stand-in for JShare ShareParams: what is to be shared (kept for the log line of JShareInterface.share).
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShareParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void setShareType(int shareType) {
        params.put("shareType", shareType);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImageData(Bitmap imageData) {
        params.put("imageData", imageData);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}

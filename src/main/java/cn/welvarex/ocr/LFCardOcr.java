package cn.welvarex.ocr;

import android.content.Context;

public class LFCardOcr {

    /**
     * These statics are read directly by LFCardDetector and by the request presenters.
     */
    public static String SDK_VERSION = "6.1.0";
    public static Context context;
    public static String appId;
    public static String appSecret;

    /**
     * SDK初始化
     *
     * @param context   上下文
     * @param appId     appId
     * @param appSecret appSecret
     */
    public static void init(Context context, String appId, String appSecret) {
        LFCardOcr.context = context;
        LFCardOcr.appId = appId;
        LFCardOcr.appSecret = appSecret;
    }


    /**
     * 设置模糊度阈值，如果检测到的图像的模糊度高于设定值，则不发送去服务端识别, 默认为6.5
     *
     * @param threshold double
     */
    public static void setBlurThreshold(double threshold) {
        // The threshold is static, so it changes every detector, including ones already built.
        LFCardDetector.setBlurThreshold(threshold);
    }

    /**
     * 设置本地模型检测阈值，如果检测到的图像置信度高于设定值，则认为成功检测到卡片，默认为0.98
     *
     * @param minScore float
     */
    public static void setMinScore(float minScore) {
        LFCardDetector.setMinScore(minScore);
    }
}

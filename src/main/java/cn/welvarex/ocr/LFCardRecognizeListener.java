package cn.welvarex.ocr;

import android.graphics.Bitmap;

/**
 * 识别结果回调接口
 */
public interface LFCardRecognizeListener {
    /**
     * 识别成功
     *
     * @param image sdk未对图片进行修改，旋转等操作
     * @param card  {@link LFCard}
     */
    void onRecognizeSuccess(Bitmap image, LFCard card);

    /**
     * 识别失败
     */
    void onRecognizeFail();
}

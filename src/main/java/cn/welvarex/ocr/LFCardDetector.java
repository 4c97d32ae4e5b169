/*
 * Screens a bitmap on the device with a TensorFlow Lite model loaded from the asset "ocr.model"
 * before sending it to the server. detectIDCard and detectBankCard first call
 * detectCardWithLocalModel, which does the following in order: resizes the image to 128x128,
 * normalizes it into a direct float buffer, runs the interpreter into four preallocated output
 * arrays, post-processes the output with AffineJNI, and checks score, label, corner positions and
 * blur. Only when every check passes are the image bytes sent to the matching presenter.
 * LFCardOcr.init must come before the constructor; otherwise tflite stays null and every detection
 * fails. Each instance reuses the same input and output buffers on every call.
 */
package cn.welvarex.ocr;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import cn.welvarex.bankcard.LFBANKCardResultPresenter;
import cn.welvarex.bankcard.LFBankCard;
import cn.welvarex.idcard.LFIDCard;
import cn.welvarex.idcard.LFIDCardResultPresenter;
import cn.welvarex.transformation.AffineJNI;
import cn.welvarex.utils.LFBitmapUtils;
import cn.welvarex.utils.LogDebug;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

public class LFCardDetector {
    private static final String TAG = "LFCardDetector";
    private String modelPath;
    /**
     * The model's input is 128x128 pixels; the resize and the buffer sizes below follow from these
     * two values.
     */
    static final int DIM_IMG_SIZE_X = 128;
    static final int DIM_IMG_SIZE_Y = 128;
    private static final int DIM_BATCH_SIZE = 1;
    private static final int DIM_PIXEL_SIZE = 3;
    /**
     * A static field, so setMinScore changes the score limit for every instance. A detection
     * scoring below this value is rejected.
     */
    private static float MIN_SCORE = 0.98f;
    /**
     * The mean and std map each 0..255 channel value to (v-128)/128. For example, 0 becomes -1.0
     * and 255 becomes 0.9921875.
     */
    private static final float IMAGE_STD = 128f;
    private static final int IMAGE_MEAN = 128;
    /**
     * A static field, shared by every instance. An image whose blur score is above this value is
     * rejected as blurry.
     */
    private static double BLUR_THRESHOLD = 6.5;

    private Interpreter tflite;
    /**
     * 128*128 = 16384 ARGB ints, filled by getPixels for one resized image.
     */
    private int[] intValues = new int[DIM_IMG_SIZE_X * DIM_IMG_SIZE_Y];
    private ByteBuffer imgData = null;
    private static final float CORNER_HIGH_THRESHOLD = 0.99f;
    private static final float CORNER_LOW_THRESHOLD = 0.06f;
    private static final float MIN_CORNER_HIGH = 0.8f;
    private static final float MIN_CORNER_LOW = 0.2f;
    /**
     * Keys 0 to 3 are the interpreter's output indices. Each value is an array that the
     * interpreter fills in place and that is then passed to the native post-processing.
     */
    HashMap<Integer, Object> outputs = new HashMap<Integer, Object>();
    private float[] boxes = null;
    private float[] keypoints = null;
    private float[] classes = null;
    private float[] anchors = null;

    public static float getMinScore() {
        return MIN_SCORE;
    }

    public static void setMinScore(float minScore) {
        MIN_SCORE = minScore;
    }

    public static double getBlurThreshold() {
        return BLUR_THRESHOLD;
    }

    public static void setBlurThreshold(double blurThreshold) {
        BLUR_THRESHOLD = blurThreshold;
    }

    public LFCardDetector(Context context) {
        // Returning early leaves tflite and imgData null, so later detections log an error and
        // return false.
        if (TextUtils.isEmpty(LFCardOcr.appId)) {
            Log.e(TAG, "未设置appId");
            return;
        }
        if (TextUtils.isEmpty(LFCardOcr.appSecret)) {
            Log.e(TAG, "未设置appSecret");
            return;
        }
        modelPath = "ocr.model";
        MappedByteBuffer buffer = loadModelFile(context);
        if (buffer == null) {
            Log.e(TAG, "sdk初始化失败");
        } else {
            tflite = new Interpreter(buffer);
            // 1*128*128*3*4 = 196608 bytes, which is three floats of four bytes for each pixel.
            imgData = ByteBuffer.allocateDirect(DIM_BATCH_SIZE * DIM_IMG_SIZE_X * DIM_IMG_SIZE_Y * DIM_PIXEL_SIZE * 4);
            // Native byte order lets the interpreter read the floats as written by putFloat on
            // this platform.
            imgData.order(ByteOrder.nativeOrder());
            // Each output has 330 rows. boxes, classes and anchors hold 4 floats per row and
            // keypoints holds 8, matching what precessDetections is told below.
            boxes = new float[330 * 4];
            keypoints = new float[330 * 8];
            classes = new float[330 * 4];
            anchors = new float[330 * 4];

            outputs.put(0, boxes);
            outputs.put(1, keypoints);
            outputs.put(2, classes);
            outputs.put(3, anchors);
        }
    }

    private MappedByteBuffer loadModelFile(Context activity) {
        // openFd works only for assets stored uncompressed; otherwise it throws an IOException,
        // which the catch below handles. The mapping stays valid after try-with-resources closes
        // the channel.
        try (AssetFileDescriptor fileDescriptor = activity.getAssets().openFd(modelPath);
             FileInputStream inputStream = new FileInputStream(
                     fileDescriptor.getFileDescriptor());
             FileChannel fileChannel = inputStream.getChannel()) {
            // The start offset and declared length select just the model's bytes within the
            // package file that backs the descriptor.
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            MappedByteBuffer mappedByteBuffer = fileChannel.map(
                    FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            byte[] bytes = new byte[mappedByteBuffer.remaining()];
            mappedByteBuffer.get(bytes, 0, bytes.length);
            return mappedByteBuffer;
        } catch (IOException e) {
            // Any IOException is logged as a missing model, and the null return makes the
            // constructor skip interpreter setup.
            Log.e(TAG, "未找到模型文件");
            return null;
        }
    }

    /**
     * The bitmap must be 128x128, as produced by getResizedBitmap, so that its pixels fill
     * intValues exactly.
     */
    private void convertBitmapToByteBuffer(Bitmap bitmap) {
        if (imgData == null) {
            return;
        }
        // Rewinding makes each call overwrite the previous image from position 0 instead of
        // running past the buffer's end.
        imgData.rewind();
        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        // Convert the image to floating point.
        int pixel = 0;
        for (int i = 0; i < DIM_IMG_SIZE_X; ++i) {
            for (int j = 0; j < DIM_IMG_SIZE_Y; ++j) {
                final int val = intValues[pixel++];
                // The red, green and blue channels come from bits 16-23, 8-15 and 0-7, and alpha
                // is dropped. For example, 0xFF80FF00 becomes 0.0, 0.9921875 and -1.0.
                imgData.putFloat((((val >> 16) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                imgData.putFloat((((val >> 8) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                imgData.putFloat(((val & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
            }
        }
    }

    /**
     * 检测并识别银行卡信息
     *
     * @param orientation             图片方向
     * @param fetchFace               是否返回人脸截图
     * @param image                   图片
     * @param options                 其他可选参数
     * @param LFBankCardRecognizeListener 回调接口 {@link LFCardRecognizeListener},可以为null
     */
    public void detectBankCard(int orientation, boolean fetchFace, Bitmap image, Map<String, Object> options, LFCardRecognizeListener LFBankCardRecognizeListener) {
        // Type 2 is the bank-card case, which requires a label near 3 in the local check.
        if (!detectCardWithLocalModel(image, 2)) {
            if (LFBankCardRecognizeListener != null) {
                LFBankCardRecognizeListener.onRecognizeFail();
            }
            return;
        }

        LogDebug.d("isRequesting");
        LFBANKCardResultPresenter presenter = new LFBANKCardResultPresenter();
        // The bytes come from the original full-size bitmap, not the 128x128 copy used by the
        // model.
        presenter.getBankCardData(orientation, fetchFace, LFBitmapUtils.getBytesByBitmap(image), options, new LFBANKCardResultPresenter.IBankCardResultCallback() {
            @Override
            public void callback(LFBankCard bankCard) {
                LogDebug.d("isResponse ok");
                if (LFBankCardRecognizeListener != null) {
                    LFBankCardRecognizeListener.onRecognizeSuccess(image, bankCard);
                }
            }

            @Override
            public void fail(String msg) {
                LogDebug.d("isResponse fail");
                if (LFBankCardRecognizeListener != null) {
                    LFBankCardRecognizeListener.onRecognizeFail();
                }
            }
        });
    }

    /**
     * 检测并识别身份证信息
     *
     * @param orientation             图片方向
     * @param fetchFace               是否返回人脸截图
     * @param image                   图片
     * @param side                    0：正面，1：反面
     * @param options                 其他可选参数
     * @param LFIDCardRecognizeListener 回调接口 {@link LFCardRecognizeListener},可以为null
     */
    public void detectIDCard(int orientation, boolean fetchFace, Bitmap image, int side, Map<String, Object> options, LFCardRecognizeListener LFIDCardRecognizeListener) {
        // side doubles as the model type, so 0 requires a label near 1 and 1 requires a label near
        // 2.
        if (!detectCardWithLocalModel(image, side)) {
            if (LFIDCardRecognizeListener != null) {
                LFIDCardRecognizeListener.onRecognizeFail();
            }
            return;
        }

        LogDebug.d("isRequesting");
        LFIDCardResultPresenter presenter = new LFIDCardResultPresenter();
        presenter.getIDCardData(orientation, fetchFace, LFBitmapUtils.getBytesByBitmap(image), side, options, new LFIDCardResultPresenter.IIDCardResultCallback() {
            @Override
            public void callback(LFIDCard idCard) {
                LogDebug.d("isResponse ok");
                if (LFIDCardRecognizeListener != null) {
                    LFIDCardRecognizeListener.onRecognizeSuccess(image, idCard);
                }
            }

            @Override
            public void fail(String msg) {
                LogDebug.d("isResponse fail");
                if (LFIDCardRecognizeListener != null) {
                    LFIDCardRecognizeListener.onRecognizeFail();
                }

            }
        });
    }

    /**
     * 返回值为true，且能允许进行网络请求进行识别：
     * 图片中检测到身份证或银行卡
     * 分数大于设定值{@link cn.welvarex.ocr.LFCardDetector#setMinScore(float minScore)}
     * 四个角分布在指定的范围内
     * 图片不模糊
     *
     * @param image bitmap
     * @param type  0：身份证正面，1：身份证反面，2：银行卡
     * @return ture or false
     */
    private boolean detectCardWithLocalModel(Bitmap image, int type) {
        // tflite is null when init was missing, when the model failed to load, or after close.
        if (tflite == null) {
            Log.e(TAG, "sdk初始化错误.");
            return false;
        }
        Bitmap resizeBitmap = LFBitmapUtils.getResizedBitmap(image, DIM_IMG_SIZE_X, DIM_IMG_SIZE_Y);
        convertBitmapToByteBuffer(resizeBitmap);
        Object[] inputs = {imgData};
        tflite.runForMultipleInputsOutputs(inputs, outputs);
        // Fewer than 15 values means the fields read below are absent. As logged, index 1 is the
        // label, index 2 the score and indices 7 to 14 the eight corner values.
        float[] result = AffineJNI.precessDetections(1, 4, 330, 1, boxes, keypoints, classes, anchors);
        if (result == null || result.length < 15) {
            LogDebug.d("output error");
            return false;
        }
        LogDebug.d("score:" + result[2]);
        LogDebug.d("label:" + result[1]);
        LogDebug.d("corner:" + result[7] + "," + result[8] + "," + result[9] + "," + result[10] + "," + result[11] + "," + result[12] + "," + result[13] + "," + result[14]);
        if (result[2] < MIN_SCORE) {
            LogDebug.d("low score");
            return false;
        }
        // Labels are compared within windows of ±0.1 because they arrive as floats. For example, a
        // label of 2.0 passes type 1 and fails type 0. A type outside 0 to 2 skips every label
        // check.
        if (type == 2 && !(result[1] > 2.9 && result[1] < 3.1)) {
            LogDebug.d("error type");
            return false;
        }
        if (type == 0 && !(result[1] > 0.9 && result[1] < 1.1)) {
            LogDebug.d("error type");
            return false;
        }
        if (type == 1 && !(result[1] > 1.9 && result[1] < 2.1)) {
            LogDebug.d("error type");
            return false;
        }
        if (!isLocated(result)) {
            LogDebug.d("invalid location");
            return false;
        }
        // The blur check uses the original image, not the resized copy, and runs only after the
        // model checks have passed.
        if (isBlur(image)) {
            LogDebug.d("is blur");
            return false;
        }
        return true;
    }

    /**
     * 需要在SDK初始化成功后使用
     */
    public void close() {
        tflite.close();
        // Once this is null, later detections on this instance return false instead of running the
        // model.
        tflite = null;
    }

    private boolean isBlur(Bitmap image) {
        Bitmap crop = LFBitmapUtils.cropBitmap(image, 40);
        // The native scorer takes raw bytes plus the width and height. A higher score counts as
        // blurrier here.
        double blurScore = AffineJNI.blurDetection(LFBitmapUtils.getByteArrayByBitmap(crop), crop.getWidth(), crop.getHeight());
        LogDebug.d("blur score:" + blurScore);
        return blurScore > BLUR_THRESHOLD;
    }

    /**
     * Each corner value must lie in (0.06, 0.99). Indices 7, 8, 9 and 14 must also be below 0.2,
     * and 10 to 13 above 0.8, so the real windows are (0.06, 0.2) and (0.8, 0.99). For example,
     * 0.1 at index 7 passes and 0.25 fails.
     */
    private boolean isLocated(float[] result) {
        return result[7] > CORNER_LOW_THRESHOLD && result[7] < CORNER_HIGH_THRESHOLD && result[7] < MIN_CORNER_LOW &&
                result[8] > CORNER_LOW_THRESHOLD && result[8] < CORNER_HIGH_THRESHOLD && result[8] < MIN_CORNER_LOW &&
                result[9] > CORNER_LOW_THRESHOLD && result[9] < CORNER_HIGH_THRESHOLD && result[9] < MIN_CORNER_LOW &&
                result[10] > CORNER_LOW_THRESHOLD && result[10] < CORNER_HIGH_THRESHOLD && result[10] > MIN_CORNER_HIGH &&
                result[11] > CORNER_LOW_THRESHOLD && result[11] < CORNER_HIGH_THRESHOLD && result[11] > MIN_CORNER_HIGH &&
                result[12] > CORNER_LOW_THRESHOLD && result[12] < CORNER_HIGH_THRESHOLD && result[12] > MIN_CORNER_HIGH &&
                result[13] > CORNER_LOW_THRESHOLD && result[13] < CORNER_HIGH_THRESHOLD && result[13] > MIN_CORNER_HIGH &&
                result[14] > CORNER_LOW_THRESHOLD && result[14] < CORNER_HIGH_THRESHOLD && result[14] < MIN_CORNER_LOW;
    }
}

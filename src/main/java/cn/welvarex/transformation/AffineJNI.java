package cn.welvarex.transformation;

/**
 * Java stand-in for the SDK's native library (its JNI code is Android-only). precessDetections
 * keeps the entry with the best class score; blurDetection has no native measure here and reports
 * every picture as sharp (0).
 */
public class AffineJNI {

    /**
     * Returns [0, label, score, box (4 values), corners (8 values)]: label is the class index
     * (1 ID front, 2 ID back, 3 bank card) of the best-scoring entry, score its class score.
     */
    public static float[] precessDetections(int batchSize, int numClasses, int numBoxes, int maxDetections,
                                            float[] boxes, float[] keypoints, float[] classes, float[] anchors) {
        int best = 0;
        int label = 0;
        float score = 0f;
        for (int i = 0; i < numBoxes; i++) {
            for (int c = 1; c < numClasses; c++) {
                if (classes[i * numClasses + c] > score) {
                    score = classes[i * numClasses + c];
                    best = i;
                    label = c;
                }
            }
        }
        float[] result = new float[15];
        result[1] = label;
        result[2] = score;
        System.arraycopy(boxes, best * 4, result, 3, 4);
        System.arraycopy(keypoints, best * 8, result, 7, 8);
        return result;
    }

    public static double blurDetection(byte[] grey, int width, int height) {
        return 0;
    }
}

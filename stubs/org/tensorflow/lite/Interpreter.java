// Stand-in for TF Lite's org.tensorflow.lite.Interpreter (tensorflow-lite 2.4.0): its native code is
// Android-only, so it does no inference and ignores the model and the input. Every run reports
// the whole input frame as one card, an ID-card front with score 0.99, into the outputs as
// LFCardDetector lays them out: 0 boxes (4 per anchor), 1 corner points (8 per anchor, x/y in
// 0..1), 2 class scores (4 per anchor: none, ID front, ID back, bank card), on anchor 0.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public final class Interpreter implements AutoCloseable {

    public Interpreter(ByteBuffer model) {
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        // The frame inset by a tenth on each side: top-left, bottom-left, bottom-right, top-right.
        float[] box = {0.1f, 0.1f, 0.9f, 0.9f};
        float[] corners = {0.1f, 0.1f, 0.1f, 0.9f, 0.9f, 0.9f, 0.9f, 0.1f};
        System.arraycopy(box, 0, (float[]) outputs.get(0), 0, box.length);
        System.arraycopy(corners, 0, (float[]) outputs.get(1), 0, corners.length);
        ((float[]) outputs.get(2))[1] = 0.99f;
    }

    @Override
    public void close() {
    }
}

package com.welvarex.base;

import android.graphics.Bitmap;

/**
 * Values handed between the card screens of one process.
 */
public class LFGlobalVar {
    /**
     * The card picture ConfirmPictureActivity shows; set it before starting that screen.
     */
    public static Bitmap sCardBitmap;
}

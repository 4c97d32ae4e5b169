// Stand-in for TakePhoto 4 TakePhotoOptions and its Builder.
package com.jph.takephoto.model;

public class TakePhotoOptions {
    /**
     * Stored only; nothing here corrects photo rotation as TakePhoto does.
     */
    private boolean correctImage;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}

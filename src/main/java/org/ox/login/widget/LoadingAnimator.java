/*
 * Shows a drawable in an ImageView and runs an animation resource on it. Both ids are fixed at
 * construction, and start and stop toggle the view's visibility.
 */
package org.ox.login.widget;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Spinning loading dot on the login button.
 */
public class LoadingAnimator {

    private final ImageView imageView;
    private final int drawableId;
    private final int animId;

    public LoadingAnimator(ImageView imageView, int drawableId, int animId) {
        this.imageView = imageView;
        this.drawableId = drawableId;
        this.animId = animId;
    }

    public void start() {
        // The drawable is set on every start, so starting again after stop shows the image again.
        imageView.setImageResource(drawableId);
        imageView.setVisibility(View.VISIBLE);
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), animId));
    }

    public void stop() {
        // The animation is cleared before hiding, so none keeps running on the gone view.
        imageView.clearAnimation();
        imageView.setVisibility(View.GONE);
    }
}

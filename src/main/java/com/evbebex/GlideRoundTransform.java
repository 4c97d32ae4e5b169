/*
 * Glide bitmap transformation that redraws an image with rounded corners, the radius given in dp
 * and turned into pixels once at construction. transform paints the source through a clamped
 * shader into a same-sized bitmap taken from Glide's pool. equals, hashCode and updateDiskCacheKey
 * make two instances with the same radius count as one for Glide's caches.
 */
package com.evbebex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

	private static final String ID = "com.evbebex.GlideRoundTransform";
	private final float radius;

	public GlideRoundTransform(Context context, int dp) {
		// Pixels from dp by screen density: 8 dp on a density-3 screen gives 24 px.
		radius = context.getResources().getDisplayMetrics().density * dp;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// The result keeps the source's size; outWidth and outHeight are not used.
		Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		canvas.drawRoundRect(new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
	}

	@Override
	public int hashCode() {
		// Equal radii give equal hashes, consistent with equals; a radius of 24.0 adds 24000.
		return ID.hashCode() + (int) (radius * 1000);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Putting the radius in the disk key keeps cached results for different radii apart.
		messageDigest.update((ID + radius).getBytes(CHARSET));
	}
}

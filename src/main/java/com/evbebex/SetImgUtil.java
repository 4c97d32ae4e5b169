/*
 * Loads an image into an ImageView with Glide, using center crop, a GlideRoundTransform with the
 * given radius, a cross-fade and defualtimg on error. A null url returns early, so whatever the
 * view already shows stays unchanged.
 */
package com.evbebex;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhsq.R;

public class SetImgUtil {


    public static void setImg(Context ctx,ImageView img,Object url,int radius) {

        if (url==null){
            return;
        }
        DrawableTransitionOptions dt = DrawableTransitionOptions.withCrossFade();
        RequestOptions options=new RequestOptions().centerCrop()
                .error(R.mipmap.defualtimg)//请求图片错误时显示的图片
                .transform(new GlideRoundTransform(ctx,radius));//圆角设置
        Glide.with(ctx)
                .load(url)
                .apply(options)
                .transition(dt)
                .into(img);
    }

}

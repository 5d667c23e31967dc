package com.qualeria.culturalQuanzhou.theThird.Glide

import android.content.Context
import android.widget.ImageView

import base.common.app.util.ImageUrlUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.qualeria.culturalQuanzhou.R

/**
 * Glide 图片加载工具
 */
object GlideUtil
{
    // Three option sets are built once in init and shared by every load call below.
    private var sOptions: RequestOptions?
    private var sRoundedOptions: RequestOptions? = null
    private var sCircleOptions: RequestOptions? = null

    init {
        // RESOURCE caches the decoded and transformed result, not the source bytes.
        sRoundedOptions = RequestOptions()
            .placeholder(R.drawable.bg_load_failed)
            .error(R.drawable.bg_load_failed)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // ALL caches both the source data and the circle-cropped result.
        sCircleOptions = RequestOptions()
            .placeholder(R.drawable.ic_def_cricle)
            .error(R.drawable.ic_def_cricle)
            .transform(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        sOptions = RequestOptions()
            .placeholder(R.drawable.bg_load_failed)
            .error(R.drawable.bg_load_failed)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }


    /**
     * 显示图片
     *
     * @param context
     * 上下文
     * @param imageView
     * ImageView
     * @param url
     * 图片URL
     * @param overrideSrcWidth
     * 宽
     * @param overrideSrcHeight
     * 高
     */
    fun loadImage(
        context: Context, imageView: ImageView, url: String?,
        overrideSrcWidth: Int, overrideSrcHeight: Int
    ) {
        // The width and height go into the URL through ImageUrlUtil. They are not passed to Glide
        // as an override size.
        val imageUrl =
            ImageUrlUtil.getImageUrl(
                url,
                overrideSrcWidth,
                overrideSrcHeight
            )
        Glide.with(context).load(imageUrl)
            .apply(sOptions!!)
            .into(imageView)
    }

    /**
     * 裁剪成圆形图片
     *
     * @param context           上下文
     * @param imageView         ImageView
     * @param url               图片URL
     * @param overrideSrcWidth  宽
     * @param overrideSrcHeight 高
     */
    fun loadImageCircleCrop(
        context: Context, imageView: ImageView,
        url: String?, overrideSrcWidth: Int, overrideSrcHeight: Int
    ) {
        val imageUrl =
            ImageUrlUtil.getImageUrl(
                url,
                overrideSrcWidth,
                overrideSrcHeight
            )
        sCircleOptions!!.placeholder(R.drawable.ic_def_cricle).error(R.drawable.ic_def_cricle)
        Glide.with(context).load(imageUrl)
            .apply(sCircleOptions!!)
            .into(imageView)
    }

    /**
     * 裁剪成圆角化的图片
     *
     * @param context           上下文
     * @param imageView         ImageView
     * @param url               图片URL
     * @param radius            圆角大小
     * @param overrideSrcWidth  宽
     * @param overrideSrcHeight 高
     */
    fun loadImageRounded(
        context: Context, imageView: ImageView,
        url: String?, radius: Int, overrideSrcWidth: Int, overrideSrcHeight: Int
    ) {
        val imageUrl =
            ImageUrlUtil.getImageUrl(
                url,
                overrideSrcWidth,
                overrideSrcHeight
            )
        // The radius is in pixels and applies after GlideRoundTransform's center crop.
        sRoundedOptions!!.transforms(
            GlideRoundTransform(radius)
        )
        Glide.with(context).load(imageUrl).apply(sRoundedOptions!!).into(imageView)
    }

    /**
     * 显示图片
     *
     * @param context   上下文
     * @param imageView ImageView
     * @param resId     资源id
     */
    fun loadImage(context: Context, imageView: ImageView, resId: Int) {
        // Resource IDs are loaded directly and do not pass through ImageUrlUtil.
        Glide.with(context).load(resId)
            .apply(sOptions!!)
            .into(imageView)
    }

    /**
     * 裁剪成圆形图片
     *
     * @param context           上下文
     * @param imageView         ImageView
     * @param resId             资源id
     */
    fun loadImageCircleCrop(context: Context, imageView: ImageView, resId: Int) {
        sCircleOptions!!.placeholder(R.drawable.ic_def_cricle).error(R.drawable.ic_def_cricle)
        Glide.with(context).load(resId)
            .apply(sCircleOptions!!)
            .into(imageView)
    }


    /**
     * 显示图片
     *
     * @param context           上下文
     * @param imageView         ImageView
     * @param url               图片URL
     * @param errorId           默认图片（未使用）
     * @param overrideSrcWidth  宽
     * @param overrideSrcHeight 高
     */
    fun loadImage(
        context: Context, imageView: ImageView,
        url: String?, errorId: Int, overrideSrcWidth: Int, overrideSrcHeight: Int
    ) {
        val imageUrl =
            ImageUrlUtil.getImageUrl(
                url,
                overrideSrcWidth,
                overrideSrcHeight
            )
        Glide.with(context).load(imageUrl)
            .apply(sOptions!!)
            .into(imageView)
    }

    /**
     * 裁剪成圆形图片
     *
     * @param context           上下文
     * @param imageView         ImageView
     * @param url               图片URL
     * @param errorId           默认图片
     * @param overrideSrcWidth  宽
     * @param overrideSrcHeight 高
     */
    fun loadImageCircleCrop(
        context: Context, imageView: ImageView,
        url: String?, errorId: Int, overrideSrcWidth: Int, overrideSrcHeight: Int
    ) {
        val imageUrl =
            ImageUrlUtil.getImageUrl(
                url,
                overrideSrcWidth,
                overrideSrcHeight
            )
        sCircleOptions!!.placeholder(errorId).error(errorId)
        Glide.with(context).load(imageUrl)
            .apply(sCircleOptions!!)
            .into(imageView)
    }


}

/*
 * Supplies Glide's global setup through applyOptions: default request options, plus sizes for the
 * memory cache, the bitmap pool and the disk cache.
 */
package com.qualeria.culturalQuanzhou.theThird.Glide

import android.content.Context
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.qualeria.culturalQuanzhou.R

/**
 * Glide 全局配置：默认占位图、缓存大小、日志等级
 */

class  GlideConfigModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // One drawable serves as both placeholder and error image. DATA caches the fetched source
        // rather than the transformed result. RGB_565 uses 2 bytes per pixel instead of 4, so it
        // drops alpha.
        var options = RequestOptions().
            placeholder(R.drawable.bg_load_failed).
            error(R.drawable.bg_load_failed).
            diskCacheStrategy(DiskCacheStrategy.DATA).
            encodeQuality(90).
            format(DecodeFormat.PREFER_RGB_565)

        // These defaults sit under any options a request applies itself.
        builder.setDefaultRequestOptions(options)
        // 30 × 1024 × 1024 = 31,457,280 bytes for decoded resources.
        builder.setMemoryCache(LruResourceCache(30 * 1024 * 1024)) //30M内存缓存

        // 52,428,800 bytes of reusable bitmaps for decoding and transforms.
        builder.setBitmapPool(LruBitmapPool(50 * 1024 * 1024)) //50M bitmap缓存池

        // 104,857,600 bytes, stored in the app's internal cache directory.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024)) //100MB磁盘缓存大小

        // 设置Log 显示等级
        builder.setLogLevel(Log.VERBOSE)
    }

    /**
     * Adds nothing beyond the base registry.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
    }

    }

/*
 * Crops to the target size, then rounds the corners. transform lets CenterCrop scale and crop to
 * outWidth by outHeight, and roundCrop paints that bitmap through a BitmapShader into a rounded
 * rectangle on an ARGB_8888 bitmap taken from the pool. equals, hashCode and the disk cache key
 * all include radius, so each radius is cached as its own result.
 */
package com.qualeria.culturalQuanzhou.theThird.Glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import java.security.MessageDigest

/**
 * 居中裁剪后再绘制成圆角图片
 */
class GlideRoundTransform(
    private var radius:Int
) :
    CenterCrop() {

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val bitmap: Bitmap? = super.transform(pool, toTransform, outWidth, outHeight)
        return roundCrop(pool, bitmap)
    }

    private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        // ARGB_8888 is used because the rounded corners need an alpha channel.
        var result = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
        if (result == null) {
            result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result!!)
        val paint = Paint()
        // The shader samples source at its own size, and the rectangle matches that size, so CLAMP
        // never has to stretch edge pixels.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        // radius is in pixels: 10 on a 200×100 bitmap gives 10-pixel arcs at all four corners, and
        // the pixels outside them are left unpainted.
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        return result
    }

    // Glide's caches tell transformations apart by these; CenterCrop's would make every radius equal.
    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    /**
     * Example: radius 16 gives the class-name hash × 31 + 16, so equal radii give equal hashes.
     */
    override fun hashCode() = javaClass.name.hashCode() * 31 + radius

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Hashes the class name followed by the radius, so a different radius gives a different
        // disk cache entry.
        messageDigest.update((javaClass.name + radius).toByteArray(Key.CHARSET))
    }
}

package base.common.app.util

/**
 * 图片地址工具
 */
object ImageUrlUtil {
    /**
     * The URL to load for that size: the width and height go into the URL as query parameters,
     * so the server scales the image. An empty URL or a size that is not positive is left as it is.
     */
    fun getImageUrl(url: String?, width: Int, height: Int): String? {
        if (url.isNullOrEmpty() || width <= 0 || height <= 0) {
            return url
        }
        val separator = if (url.contains("?")) "&" else "?"
        return url + separator + "width=" + width + "&height=" + height
    }
}

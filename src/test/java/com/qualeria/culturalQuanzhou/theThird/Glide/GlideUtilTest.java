/*
 * Tests GlideUtil.INSTANCE's plain, circle-cropped and rounded loads, plus the defaults a bare
 * Glide request picks up. Each test makes image views, starts a load, then waits with shown for a
 * decoded bitmap or with failed for a change away from the placeholder. It checks the resource id,
 * size, alpha or pixels of the result and the URLs the server recorded.
 */
package com.qualeria.culturalQuanzhou.theThird.Glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.TestSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric's legacy graphics keep decoded and scaled pixels but draw nothing on a Canvas, so
 * circle and rounded results are read by their size and alpha channel, not their corner pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideUtilTest {

    private static final String IMG = "http://img.culture.example/advert/";
    private final Context context = RuntimeEnvironment.getApplication();
    private final GlideUtil glide = GlideUtil.INSTANCE;

    /**
     * Fixed 120x80 layout params give Glide its target size without a layout pass; the circle and
     * rounded sizes below come from them.
     */
    private ImageView view() {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(120, 80));
        return view;
    }

    /** Waits until the view shows a loaded bitmap, not a resource; returns it. */
    private static Bitmap shown(ImageView view) throws Exception {
        // A drawable not made from a resource reports -1, so this waits for the decoded bitmap.
        TestSupport.waitFor(() -> resId(view) == -1);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Waits until the view shows something other than its placeholder; returns its resource id. */
    private static int failed(ImageView view) throws Exception {
        // The placeholder is captured before waiting, so call this right after starting a load,
        // while the placeholder is still shown.
        Drawable placeholder = view.getDrawable();
        TestSupport.waitFor(() -> view.getDrawable() != placeholder);
        return resId(view);
    }

    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadImageShowsTheServedImageAskedAtItsSize() throws Exception {
        TestSupport.server().clearRequests();
        ImageView a = view(), b = view(), c = view();
        glide.loadImage(context, a, IMG + "a1.png", 64, 48);
        // The placeholder is set at once, before the request finishes.
        assertEquals(R.drawable.bg_load_failed, resId(a));
        Bitmap shown = shown(a);
        // Reads the pixel at (60, 40), the centre of the 120x80 view.
        assertEquals(0xFFC83A2E, shown.getPixel(60, 40));
        // The default decode format gives RGB_565 rather than ARGB_8888.
        assertEquals(Bitmap.Config.RGB_565, shown.getConfig());
        glide.loadImage(context, b, IMG + "a2.png?v=2", 64, 48);
        shown(b);
        // A zero width leaves the URL without size parameters, as the third request check shows;
        // the second request shows the size appended after an existing query with &.
        glide.loadImage(context, c, IMG + "a3.png", 0, 48);
        shown(c);
        List<String> got = TestSupport.server().requests();
        assertTrue(got.toString(), got.contains("GET " + IMG + "a1.png?width=64&height=48"));
        assertTrue(got.toString(), got.contains("GET " + IMG + "a2.png?v=2&width=64&height=48"));
        assertTrue(got.toString(), got.contains("GET " + IMG + "a3.png"));
    }

    @Test
    public void circleAndRoundedLoadsCropWithAnAlphaChannel() throws Exception {
        ImageView circle = view(), rounded = view();
        glide.loadImageCircleCrop(context, circle, IMG + "a1.png", 64, 48);
        assertEquals(R.drawable.ic_def_cricle, resId(circle));
        Bitmap c = shown(circle);
        glide.loadImageRounded(context, rounded, IMG + "a1.png", 10, 64, 48);
        Bitmap r = shown(rounded);
        // The circle crop keeps the shorter side of 120x80, so it is 80x80, while the rounded
        // result keeps 120x80. Both need alpha for their transparent corners.
        assertEquals(80, c.getWidth());
        assertEquals(80, c.getHeight());
        assertTrue(c.hasAlpha());
        assertEquals(120, r.getWidth());
        assertEquals(80, r.getHeight());
        assertTrue(r.hasAlpha());
    }

    @Test
    public void roundedLoadsWithAnotherRadiusAreNotTakenFromTheCache() throws Exception {
        ImageView small = view(), large = view();
        glide.loadImageRounded(context, small, IMG + "a1.png", 10, 64, 48);
        Bitmap first = shown(small);
        glide.loadImageRounded(context, large, IMG + "a1.png", 30, 64, 48);
        // A different radius must yield a new bitmap, so the radius has to be part of the cache
        // key.
        assertNotSame(first, shown(large));
    }

    @Test
    public void loadImageShowsTheResource() throws Exception {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(24, 24));
        glide.loadImage(context, view, R.drawable.ic_def_cricle);
        Bitmap shown = shown(view);
        // The centre pixel of the resource is opaque grey and the corner is fully transparent, so
        // the round shape survives the load.
        assertEquals(0xFFBDBDBD, shown.getPixel(12, 12));
        assertEquals(0, shown.getPixel(0, 0));
    }

    @Test
    public void failedLoadsShowTheErrorImage() throws Exception {
        ImageView plain = view(), circle = view(), own = view(), again = view();
        glide.loadImage(context, plain, IMG + "missing", 64, 48);
        assertEquals(R.drawable.bg_load_failed, failed(plain));
        glide.loadImageCircleCrop(context, circle, IMG + "missing", 64, 48);
        assertEquals(R.drawable.ic_def_cricle, failed(circle));
        // This overload takes its own error drawable.
        glide.loadImageCircleCrop(context, own, IMG + "missing", R.drawable.shape_homebanner_dot, 64, 48);
        assertEquals(R.drawable.shape_homebanner_dot, failed(own));
        // A later load without one falls back to the default circle error image, so the custom
        // drawable does not stick.
        glide.loadImageCircleCrop(context, again, IMG + "missing", 64, 48);
        assertEquals(R.drawable.ic_def_cricle, failed(again));
    }

    @Test
    public void glideTakesItsDefaultsFromGlideConfigModule() {
        // A bare Glide request with no options still carries the app's defaults: placeholder and
        // error image, cache of source data, RGB_565 decoding, quality 90, and a bitmap pool of 50
        // MiB.
        RequestBuilder<Drawable> request = Glide.with(context).load(IMG + "a1.png");
        assertEquals(R.drawable.bg_load_failed, request.getPlaceholderId());
        assertEquals(R.drawable.bg_load_failed, request.getErrorId());
        assertSame(DiskCacheStrategy.DATA, request.getDiskCacheStrategy());
        assertEquals(DecodeFormat.PREFER_RGB_565, request.getOptions().get(Downsampler.DECODE_FORMAT));
        assertEquals(90, (int) request.getOptions().get(BitmapEncoder.COMPRESSION_QUALITY));
        assertEquals(50 * 1024 * 1024, Glide.get(context).getBitmapPool().getMaxSize());
    }
}

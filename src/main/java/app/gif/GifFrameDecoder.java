/*
 * Glide ResourceDecoder that turns a GifDecoder model into its next frame as a pooled Bitmap
 * resource; it fits requests that load the decoder itself, as GifFrameLoader does, so each request
 * yields one frame.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

public final class GifFrameDecoder implements ResourceDecoder {
  public final BitmapPool bitmapPool;

  public GifFrameDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
    // Claims every source; only the cast in decode limits what it can take.
    return true;
  }

  @Override
  public Resource decode(@NonNull Object source, int width, int height,
                                 @NonNull Options options) throws IOException {
    // The source must be a GifDecoder. Any other type throws ClassCastException.
    Bitmap result = ((GifDecoder) source).getNextFrame();
    // BitmapResource.obtain returns null for a null frame; otherwise the bitmap goes back to
    // bitmapPool when the resource is recycled.
    return BitmapResource.obtain(result, bitmapPool);
  }
}

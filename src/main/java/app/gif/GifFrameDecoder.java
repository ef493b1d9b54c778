package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class GifFrameDecoder implements v2.j_2 {
  public final z2.d_2 bitmapPool;

  public GifFrameDecoder(z2.d_2 bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean a(@NonNull Object source, @NonNull v2.h_2 options) throws IOException {
    // Accepts every source without checking it.
    return true;
  }

  @Override
  public y2.v_2 b(@NonNull Object source, int width, int height,
                                 @NonNull v2.h_2 options) throws IOException {
    // The source must be a u2.a_2. Any other type throws ClassCastException.
    Bitmap result = ((u2.a_2) source).a();
    return f3.d_2.b(result, bitmapPool);
  }
}

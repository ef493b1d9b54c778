package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements v2.j_2 {
  public final v2.j_2<ByteBuffer, GifDrawable> bufferDecoder;
  public final List<ImageHeaderParser> parsers;
  public final z2.b_2 byteArrayPool;

  public StreamGifDecoder(ArrayList parsers,
                   ByteBufferGifDecoder bufferDecoder,
                   z2.i_2 byteArrayPool) {
    this.parsers = parsers;
    this.bufferDecoder = bufferDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean a(@NonNull Object source, @NonNull v2.h_2 options) throws IOException {
    // Accepted only when animation is not disabled and the header parsers report a GIF.
    return !options.c(GifOptions.DISABLE_ANIMATION).booleanValue()
        && ImageHeaderParserUtils.b((InputStream) source, parsers, byteArrayPool)
        == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public y2.v_2<GifDrawable> b(@NonNull Object source, int width, int height, @NonNull v2.h_2 options)
      throws IOException {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
    byte[] outputStreamByteArray = null;

    try {
      byte[] buffer = new byte[16384];

      int length;
      // The whole stream is buffered in memory in 16384-byte chunks before decoding.
      while ((length = ((InputStream) source).read(buffer)) != -1) {
        outputStream.write(buffer, 0, length);
      }

      outputStream.flush();
      outputStreamByteArray = outputStream.toByteArray();
    } catch (IOException ioe) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", ioe);
      }

      outputStreamByteArray = null;
    }

    if (outputStreamByteArray == null) {
      return null;
    } else {
      ByteBuffer byteBuffer = ByteBuffer.wrap(outputStreamByteArray);
      // ByteBuffer.wrap shares the array without copying.
      return bufferDecoder.b(byteBuffer, width, height, options);
    }
  }
}

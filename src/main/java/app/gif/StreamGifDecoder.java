/*
 * Glide ResourceDecoder for InputStream sources holding GIF data. handles checks the animation
 * option and reads the stream header with the given ImageHeaderParsers; decode then reads the
 * whole stream into memory and hands the bytes, wrapped in a ByteBuffer, to a ByteBufferGifDecoder
 * that builds the GifDrawable. A stream that fails while being read yields a null resource instead
 * of an exception.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {
  public final ResourceDecoder<ByteBuffer, GifDrawable> bufferDecoder;
  public final List<ImageHeaderParser> parsers;
  public final ArrayPool byteArrayPool;

  public StreamGifDecoder(ArrayList parsers,
                   ByteBufferGifDecoder bufferDecoder,
                   ArrayPool byteArrayPool) {
    this.parsers = parsers;
    this.bufferDecoder = bufferDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
    // Declines when GifOptions.DISABLE_ANIMATION is set, and otherwise accepts only streams whose
    // header the parsers report as GIF.
    return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
        && ImageHeaderParserUtils.getType(parsers, (InputStream) source, byteArrayPool)
        == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(@NonNull Object source, int width, int height, @NonNull Options options)
      throws IOException {
    // 16 KiB is both the initial capacity and the read chunk; a 40,000-byte GIF takes three reads
    // of at most 16,384 bytes before end of stream.
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
    byte[] outputStreamByteArray = null;

    try {
      byte[] buffer = new byte[16384];

      int length;
      while ((length = ((InputStream) source).read(buffer)) != -1) {
        outputStream.write(buffer, 0, length);
      }

      outputStream.flush();
      outputStreamByteArray = outputStream.toByteArray();
    } catch (IOException ioe) {
      // A read failure is logged at WARN only when that level is enabled for the tag.
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", ioe);
      }

      outputStreamByteArray = null;
    }

    if (outputStreamByteArray == null) {
      // A null return tells Glide this decoder produced nothing.
      return null;
    } else {
      ByteBuffer byteBuffer = ByteBuffer.wrap(outputStreamByteArray);
      // The requested width and height go on to the buffer decoder, which sizes the GifDrawable
      // from them.
      return bufferDecoder.decode(byteBuffer, width, height, options);
    }
  }
}

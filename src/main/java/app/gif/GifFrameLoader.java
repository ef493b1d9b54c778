/*
 * Drives GIF playback one frame at a time: each frame is a Glide bitmap request whose model is the
 * GifDecoder, delivered to a DelayTarget that posts itself to a main-thread Handler for the moment
 * the frame is due. loadNextFrame reads the shown frame's delay, advances the decoder and starts
 * the request; when the message arrives, onFrameReady makes it currentFrame, notifies callbacks,
 * schedules the old frame for clearing and loads the next, so the cycle repeats while started is
 * true. isLoadPending keeps a single request in flight. A frame that arrives while stopped waits
 * in pendingTarget and is replayed first by loadNextFrame; once isCleared is set, arriving frames
 * are cleared instead of shown.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

public final class GifFrameLoader {
  /**
   * Target for one decoded frame; it keeps the bitmap and schedules its own delivery at
   * targetTime, in uptime milliseconds, instead of showing it at once.
   */
  public static final class DelayTarget extends CustomTarget<Bitmap> {
    public final Handler handler;
    public final int index;

    public final long targetTime;
    public Bitmap resource;

    public DelayTarget(Handler handler, int index, long targetTime) {
      this.handler = handler;
      this.index = index;
      this.targetTime = targetTime;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
      this.resource = resource;
      // The target itself is the message object, so FrameLoaderCallback can hand it straight to
      // onFrameReady.
      Message msg = handler.obtainMessage(FrameLoaderCallback.MSG_DELAY, this);
      // sendMessageAtTime uses the uptime clock that targetTime was built on; a frame that decodes
      // late is delivered immediately.
      handler.sendMessageAtTime(msg, targetTime);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
      // Glide may reuse the bitmap after clearing, so the reference is dropped.
      resource=null;
    }
  }


  /**
   * Called from onFrameReady each time a new frame becomes currentFrame.
   */
  public interface FrameCallback {
    void onFrameAvailable();
  }

  public final ArrayList<FrameCallback> callbacks;
  public final RequestManager requestManager;
  public final BitmapPool bitmapPool;
  public final Handler handler;

  public boolean started;
  public boolean isLoadPending;

  public RequestBuilder<Bitmap> requestBuilder;

  public final GifDecoder gifDecoder;
  public Transformation<Bitmap> frameTransformation;
  public Bitmap firstFrame;
  public DelayTarget pendingTarget;

  public int bitmapSize;

  public boolean isCleared;
  public int width;
  public int height;
  public DelayTarget loadingTarget;
  public DelayTarget currentFrame;

  public GifFrameLoader(
      Glide glide,
      StandardGifDecoder gifDecoder,
      int width,
      int height,
      Transformation<Bitmap> transformation,
      Bitmap firstFrame) {

    bitmapPool = glide.getBitmapPool();
    Context context = glide.getContext();
      RequestManager requestManager = Glide.with(context);
      RequestManager frameRequestManager = Glide.with(context);
    RequestBuilder<Bitmap> requestBuilder = frameRequestManager.asBitmap();

    callbacks = new ArrayList<>();
    this.requestManager = requestManager;

    // Main-looper handler, so frame delivery and clearing run on the UI thread.
    handler= new Handler(Looper.getMainLooper(), new FrameLoaderCallback());
    // Frames skip the memory and disk caches since each depends on the decoder's position;
    // useAnimationPool decodes on Glide's animation executor, and override fixes the output to the
    // given width and height.
    requestBuilder = requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).useAnimationPool(true).skipMemoryCache(true).override(width, height));
    this.requestBuilder = requestBuilder;

    this.gifDecoder = gifDecoder;
    // Must come after the requestBuilder assignment, because setFrameTransformation applies the
    // transformation onto it.
    setFrameTransformation(transformation, firstFrame);
  }

  /**
   * MSG_DELAY shows a frame that is due; MSG_CLEAR releases a frame's Glide request, which ends in
   * that target's onLoadCleared.
   */
  public final class FrameLoaderCallback implements Handler.Callback {
    public static final int MSG_DELAY = 1;
    public static final int MSG_CLEAR = 2;

    public FrameLoaderCallback() {
    }

    @Override

    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_DELAY) {
            GifFrameLoader.this.onFrameReady((DelayTarget) msg.obj);
            return true;
        }
        if (msg.what == MSG_CLEAR) {
            DelayTarget delayTarget = (DelayTarget) msg.obj;
            requestManager.clear(delayTarget);
        }
        return false;
    }
  }



  /**
   * Later frame requests carry the transformation, while the width and height fields take the
   * first frame's size; an unshared 200x100 ARGB_8888 first frame gives bitmapSize 80,000 bytes.
   */
  public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap firstFrame) {
    Preconditions.checkNotNull(transformation, "Argument must not be null");
    this.frameTransformation = transformation;
    Preconditions.checkNotNull(firstFrame, "Argument must not be null");
    this.firstFrame = firstFrame;
    this.requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation));
    bitmapSize = Util.getBitmapByteSize(firstFrame);
    width = firstFrame.getWidth();
    height = firstFrame.getHeight();
  }


  public final void onFrameReady(DelayTarget delayTarget) {
    // Clearing the flag first lets the loadNextFrame call at the end start another request.
    isLoadPending = false;
    if (isCleared) {
      // After clear, late frames are released rather than shown.
      handler.obtainMessage(FrameLoaderCallback.MSG_CLEAR, delayTarget).sendToTarget();
    } else if (!started) {
      // While stopped, the frame is held so loadNextFrame shows it as soon as playback is started
      // again.
      pendingTarget = delayTarget;
    } else {
      // A null resource, from a cleared target, skips display but still moves on to the next
      // frame.
      if (delayTarget.resource != null) {
        if (firstFrame != null) {
          // The first frame is needed only until a decoded frame replaces it, so its bitmap goes
          // back to the pool.
          bitmapPool.put(firstFrame);
          firstFrame = null;
        }
        DelayTarget previous = currentFrame;
        currentFrame = delayTarget;
        // Iterating backwards lets a callback remove itself from the list while being notified.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
          callbacks.get(i).onFrameAvailable();
        }
        if (previous != null) {
          // The old frame is released by a posted message, after callbacks have moved to the new
          // one.
          handler.obtainMessage(FrameLoaderCallback.MSG_CLEAR, previous).sendToTarget();
        }
      }
      loadNextFrame();
    }
  }

  public final void loadNextFrame() {
      // Keeps at most one frame loading and does nothing while stopped.
      if (started && !isLoadPending) {
          if (pendingTarget != null) {
              DelayTarget delayTarget = pendingTarget;
              pendingTarget = null;
              // A parked frame is shown instead of decoding a new one; onFrameReady then calls
              // back here.
              onFrameReady(delayTarget);
              return;
          }
          isLoadPending = true;
          // The delay read before advancing belongs to the frame now on screen, so a 100 ms delay
          // at uptime 5,000 makes the next frame due at 5,100.
          long targetTime = gifDecoder.getNextDelay() + SystemClock.uptimeMillis();
          // The decoder advances before its current index is read for the new target.
          gifDecoder.advance();
          loadingTarget = new DelayTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);
          // A random signature makes every frame request distinct, so Glide never matches it with
          // an earlier request for the same decoder model.
          RequestBuilder<Bitmap> frameRequest = requestBuilder.apply(new RequestOptions().signature(new ObjectKey(Math.random())));
          frameRequest.load(gifDecoder).into(loadingTarget);
      }
  }


}

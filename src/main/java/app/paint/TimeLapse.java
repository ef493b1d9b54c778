package app.paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The time-lapse video of a painting: FRAMES frames of SIZE×SIZE, the regions filled in their fill
 * order, the outlines on top and the watermark bottom-right, encoded to H.264 in an MP4 file.
 */
final class TimeLapse {
    /**
     * 24 frames at 8 fps make a 3-second video.
     */
    static final int SIZE = 480, FRAMES = 24, FPS = 8;

    static void encode(PaintModel model, Bitmap lines, String filledIds, Bitmap watermark, String path) throws IOException {
        String[] ids = filledIds.split(",");
        Bitmap frame = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2.5F);
        // An 800×600 picture gives 0.6, or 480×360 pixels, centred 60 px from the top.
        float scale = SIZE / Math.max(model.width, model.height);
        RectF content = new RectF(0, 0, model.width, model.height);
        int[] argb = new int[SIZE * SIZE];
        // NV12 needs 1.5 bytes per pixel: 345,600 bytes.
        byte[] yuv = new byte[SIZE * SIZE * 3 / 2];
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, SIZE, SIZE);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 2000000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FPS);
        // One key frame per second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaMuxer muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int track = -1, queued = 0;
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            for (boolean done = false; !done; ) {
                // Frames 0 to 23 carry pictures, frame 24 is the end-of-stream buffer, and after
                // that no input is requested.
                int in = queued <= FRAMES ? codec.dequeueInputBuffer(10000L) : -1;
                if (in >= 0 && queued == FRAMES) {
                    // End of stream at 24 × 125,000 µs = 3 s.
                    codec.queueInputBuffer(in, 0, 0, queued++ * 1000000L / FPS, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else if (in >= 0) {
                    canvas.drawColor(Color.WHITE);
                    canvas.save();
                    canvas.translate((SIZE - model.width * scale) / 2, (SIZE - model.height * scale) / 2);
                    canvas.scale(scale, scale);
                    // Frame q shows the first ids.length × (q + 1) / 24 ids: with 100 ids, frame 0
                    // shows 4 and the last frame all 100.
                    for (int i = 0, n = ids.length * (queued + 1) / FRAMES; i < n; i++) {
                        String id = ids[i].trim();
                        // Ids that are not plain digits, or are out of range, are skipped.
                        if (!id.matches("\\d+") || Integer.parseInt(id) >= model.regions.size()) continue;
                        PaintModel.PaintRegion region = model.regions.get(Integer.parseInt(id));
                        paint.setColor(Color.parseColor(region.color));
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        canvas.drawPath(region.path, paint);
                    }
                    // The outline layer is stretched onto picture units, like the painted layer in
                    // PaintDrawable.
                    canvas.drawBitmap(lines, null, content, null);
                    canvas.restore();
                    if (watermark != null) {
                        // The +5 places the watermark so that its last 5 px fall outside the
                        // frame.
                        canvas.drawBitmap(watermark, SIZE - watermark.getWidth() + 5, SIZE - watermark.getHeight() + 5, null);
                    }
                    frame.getPixels(argb, 0, SIZE, 0, 0, SIZE, SIZE);
                    toYuv(argb, yuv);
                    Image image = codec.getInputImage(in);
                    if (image == null) {
                        // the NV12 layout (COLOR_FormatYUV420SemiPlanar) when no Image is offered
                        codec.getInputBuffer(in).put(yuv);
                    } else {
                        Image.Plane[] planes = image.getPlanes();
                        for (int y = 0; y < SIZE; y++) {
                            for (int x = 0; x < SIZE; x++) {
                                planes[0].getBuffer().put(y * planes[0].getRowStride() + x * planes[0].getPixelStride(), yuv[y * SIZE + x]);
                                if (y % 2 == 0 && x % 2 == 0) {
                                    // Index of the U byte for this 2×2 block. V follows at c + 1.
                                    int c = SIZE * SIZE + y / 2 * SIZE + x;
                                    for (int k = 1; k <= 2; k++) {
                                        // Plane 1 takes U from yuv[c] and plane 2 takes V from
                                        // yuv[c + 1], each at its own strides.
                                        planes[k].getBuffer().put(y / 2 * planes[k].getRowStride() + x / 2 * planes[k].getPixelStride(), yuv[c + k - 1]);
                                    }
                                }
                            }
                        }
                    }
                    codec.queueInputBuffer(in, 0, yuv.length, queued++ * 1000000L / FPS, 0);
                }
                int out = codec.dequeueOutputBuffer(info, 10000L);
                // The muxer track can only be added once the encoder reports its format, and the
                // muxer starts then.
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                } else if (out >= 0) {
                    // Codec config data is skipped, since it travels in the track format.
                    if (track >= 0 && info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        muxer.writeSampleData(track, codec.getOutputBuffer(out), info);
                    }
                    codec.releaseOutputBuffer(out, false);
                    done = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } finally {
            codec.release();
            // stop is only valid on a muxer that started.
            if (track >= 0) {
                muxer.stop();
            }
            muxer.release();
        }
    }

    /** ARGB to NV12 (BT.601): the Y plane, then U and V interleaved at half resolution. */
    static void toYuv(int[] argb, byte[] yuv) {
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                int p = argb[y * SIZE + x], r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
                // BT.601 limited range: white gives Y 235, black 16, and grey chroma 128.
                yuv[y * SIZE + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Chroma comes from the top-left pixel of each 2×2 block, not an average. Alpha is
                // ignored.
                if (y % 2 == 0 && x % 2 == 0) {
                    int c = SIZE * SIZE + y / 2 * SIZE + x;
                    yuv[c] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    yuv[c + 1] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
    }
}

package app.gallery;

import android.graphics.Color;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Value callback registered for the finish-animation layers. It keeps the holder that created it
 * and paints the layers in the holder's colour.
 */
public final class ColorAnimationCallback implements SimpleLottieValueCallback<Integer> {
    public final PaintAdapter.ColorViewHolder holder;

    public ColorAnimationCallback(PaintAdapter.ColorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
        return Color.parseColor(holder.item.color);
    }
}

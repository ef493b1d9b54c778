/*
 * Drives a palette list of PaintModel.PaintItem entries: each cell shows its colour swatch, its
 * index number in black or white text chosen by how dark the swatch is, a finished tick, and a
 * pulsing animation when selected. A tap marks every unfinished entry of the tapped colour as
 * selected, reports it to itemClickListener and rebinds the whole list. Bound holders are stored
 * in viewHolders keyed by colour string. showFinish on a holder hides the cell's content,
 * optionally plays a tinted Lottie animation, and then reports the colour to fillListener.
 */
package app.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.x0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.Views.ColorPickView;

import java.util.ArrayList;
import java.util.HashMap;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import app.handlers.ColorPickListener;
import app.paint.PaintModel;
import oshinoko.anime.coloring.paint.by.number.R;
import app.util.ColorUtils;

public final class PaintAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    /**
     * Copied into each holder on every full bind; showFinish reports finished colours through it.
     */
    public ColorPickListener fillListener;
    /**
     * Receives onColorPicked with an index and the colour whenever a tap selects at least one
     * entry.
     */
    public x0_2 itemClickListener;
    /**
     * Raw list of PaintModel.PaintItem; every read casts the element.
     */
    public ArrayList items;
    /**
     * Maps a colour string to the holder last bound for it; a later bind of the same colour
     * replaces the entry, and this adapter never removes entries.
     */
    public HashMap viewHolders;
    public int itemHeight = 0;
    public int itemWidth = 0;
    /** The palette's visible positions, kept by PlayArea's scroll listener. */
    public int firstVisible;
    public int lastVisible;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast to ColorViewHolder holds.
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        PaintModel.PaintItem item = (PaintModel.PaintItem) this.items.get(position);
        // A null entry or an empty colour returns before anything is set, so such a recycled cell
        // keeps its old state and gets no tag or click listener from this bind.
        if (item == null || item.color.equals("")) {
            return;
        }
        holder.item = item;
        holder.colorView.setVisibility(View.VISIBLE);
        String color = holder.item.color;
        // Color.parseColor throws on a lone # or empty string, so only a full colour string such
        // as #rrggbb reaches the styling below.
        if (color != null && !"".equals(holder.item.color) && !"#".equals(holder.item.color)) {
            holder.colorView.setBrushColor(Color.parseColor(holder.item.color));
            holder.finishIcon.setVisibility(holder.item.finished ? View.VISIBLE : View.GONE);
            if (holder.item.finished) {
                holder.numberText.setVisibility(View.GONE);
                holder.colorView.stopSelectedAnimation();
            } else {
                holder.numberText.setVisibility(View.VISIBLE);
                // Number text contrasts with the swatch: white on a colour ColorUtils.isDark
                // judges dark, black otherwise.
                if (ColorUtils.isDark(Color.parseColor(holder.item.color))) {
                    holder.numberText.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.numberText.setTextColor(Color.parseColor("#000000"));
                }
                holder.numberText.setText(String.valueOf(holder.item.index));
                if (holder.item.selected) {
                    holder.colorView.startSelectedAnimation();
                } else {
                    holder.colorView.stopSelectedAnimation();
                }
            }
        }
        // Stored even when the colour check above skipped styling; a second entry with the same
        // colour overwrites the earlier holder.
        this.viewHolders.put(item.color, holder);
        // onClick reads this tag to find the tapped item, so it is rewritten on every bind as
        // holders move between positions.
        holder.itemView.setTag(position);
        holder.fillListener = this.fillListener;
        // The adapter itself is the one click listener for all cells.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Launcher.clickCount += 1;
        // The position comes from the tag written by onBindViewHolder.
        int position = (Integer) view.getTag();
        String color = ((PaintModel.PaintItem) this.items.get(position)).color;
        boolean selectStatus = false;
        int colorNumber = 0;
        // select every unfinished entry of the tapped color, deselect the rest
        for (int index = 0; index < this.items.size(); index++) {
            // Finished entries are left untouched: they keep their selected flag and never count
            // as a match.
            if (!((PaintModel.PaintItem) this.items.get(index)).finished) {
                if (((PaintModel.PaintItem) this.items.get(index)).color.equalsIgnoreCase(color)) {
                    ((PaintModel.PaintItem) this.items.get(index)).selected = true;
                    ((PaintModel.PaintItem) this.items.get(index)).finished = false;
                    selectStatus = true;
                    // Overwritten on each match, so colorNumber ends as the highest matching
                    // index; matches at 2 and 7 report 7.
                    colorNumber = index;
                } else {
                    ((PaintModel.PaintItem) this.items.get(index)).selected = false;
                }
            }
        }
        // When no unfinished entry matches, the other entries have still been deselected in the
        // model, but no listener call or redraw follows.
        if (selectStatus) {
            if (this.itemClickListener != null && selectStatus) {
                this.itemClickListener.onColorPicked(colorNumber, color);
            }
            // A full rebind lets every cell start or stop its selected animation to match the new
            // flags.
            notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // it.
        return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_color_pick_item, parent, false));
    }

    /**
     * Holder for one palette cell. item and fillListener are set on every full bind.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorPickView colorView;
        /**
         * Holds a Lottie view only while showFinish's animation runs; it is emptied when the
         * animation ends or is cancelled.
         */
        public final FrameLayout animationContainer;
        public final AppCompatImageView finishIcon;
        public PaintModel.PaintItem item;
        public final AppCompatTextView numberText;
        public ColorPickListener fillListener;

        public ColorViewHolder(View view) {
            super(view);
            this.colorView = view.findViewById(R.id.view_color_paint);
            this.numberText = view.findViewById(R.id.color_number_text);
            this.finishIcon = view.findViewById(R.id.imageview_finish);
            this.animationContainer = view.findViewById(R.id.lottie_animation_view_container);
            if (item != null) {
                colorView.setBrushColor(Color.parseColor(item.color));
                finishIcon.setVisibility(item.finished ? View.VISIBLE : View.GONE);
                if (item.finished) {
                    numberText.setVisibility(View.GONE);
                    colorView.stopSelectedAnimation();
                } else {
                    numberText.setVisibility(View.VISIBLE);
                    if (ColorUtils.isDark(Color.parseColor(item.color))) {
                        numberText.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        numberText.setTextColor(Color.parseColor("#000000"));
                    }
                    numberText.setText(String.valueOf(item.index));
                    if (item.selected) {
                        colorView.startSelectedAnimation();
                    } else {
                        colorView.stopSelectedAnimation();
                    }
                }
            }
        }

        /**
         * Hides swatch, number and tick, then either plays a one-shot Lottie animation and reports
         * the colour when it ends, or reports the colour at once. Nothing here makes the swatch
         * visible again; the next onBindViewHolder does that.
         */
        public final void showFinish(final String color, boolean isLottieAnim) {
            colorView.setVisibility(View.GONE);
            numberText.setVisibility(View.GONE);
            finishIcon.setVisibility(View.GONE);
            if (isLottieAnim) {
                animationContainer.setVisibility(View.VISIBLE);
                // A new animation view is built on each call and added to the container, so the
                // container holds it only for this run.
                LottieAnimationView lottieAnimationView = new LottieAnimationView(animationContainer.getContext());
                lottieAnimationView.setAnimation("p.json");
                // tint the layers S1..S14 through a value callback
                for (int index = 1; index <= 14; index++) {
                    // Each callback reads the holder's item colour on every frame, so the tint
                    // follows whatever item is bound to the holder at that moment.
                    lottieAnimationView.addValueCallback(new KeyPath(android.support.v4.media.a_2.concatIntString(index, "S"), "**"), LottieProperty.COLOR, new ColorAnimationCallback(this));
                }
                animationContainer.addView(lottieAnimationView);
                lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        if (animationContainer != null) {
                            animationContainer.setVisibility(View.GONE);
                            animationContainer.removeAllViews();
                        }
                    }

                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (animationContainer != null) {
                            // The view is removed before the fill callback, so the listener sees
                            // the cell without the animation.
                            animationContainer.removeAllViews();
                            animationContainer.setVisibility(View.GONE);
                        }
                        if (fillListener != null) {
                            fillListener.onColorFilled(color);
                        }
                    }

                    @Override
                    public final void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (animationContainer != null) {
                            animationContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // A repeat count of 0 plays the animation once, so onAnimationEnd is reached once
                // per normal run.
                lottieAnimationView.setRepeatCount(0);
                lottieAnimationView.playAnimation();
                // Returning here leaves the report to onAnimationEnd.
                return;
            }
            // Without animation the colour is reported immediately on the calling thread.
            if (fillListener != null) {
                fillListener.onColorFilled(color);
            }
        }
    }
}

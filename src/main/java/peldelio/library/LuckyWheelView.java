/*
 * Custom View that draws a wheel from a list of LuckyItem and spins it. setData stores the list
 * and asks for a redraw. onDraw paints one pie slice, one label and one icon per item.
 * startLuckyWheelWithTargetIndex animates the view's own rotation and calls the listener when the
 * animation ends. setData and the listener must both be set before a spin, since the spin reads
 * items.size() and calls the listener directly.
 */
package peldelio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import java.util.List;

import peldelio.library.model.LuckyItem;

/**
 * A wheel of equal slices, one per LuckyItem, slice 0 centered at the top. A spin turns the whole
 * view by round full turns and stops with the target slice at the top, then tells the listener.
 */
public class LuckyWheelView extends View {

    private List<LuckyItem> items;
    /**
     * Count of extra full turns per spin; it also sets the duration at 500 ms per turn, so 0 means
     * no extra turn and a zero-length animation.
     */
    private int round;
    /**
     * When false, onTouchEvent returns false without passing the event on to View, so the wheel
     * takes no taps.
     */
    private boolean touchEnabled = true;
    private LuckyRoundItemSelectedListener listener;

    /**
     * The two paints and the rect are reused on every draw, so onDraw allocates no Paint or RectF
     * per frame.
     */
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        // Center alignment makes drawText's x the slice's middle line after the canvas is rotated.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(final int index) {
        // Slice angle in degrees, for example 45 with 8 items; items must be set and non-empty.
        float sweep = 360f / items.size();
        // Turning the view clockwise by (360 - index * sweep) brings slice index to the top.
        float from = getRotation() % 360;
        // from is the current rotation reduced to less than one turn, so spins don't pile up into
        // an ever larger angle. For 8 items, index 2 and round 5: to = 1800 + 360 - 90 = 2070,
        // which ends 270 degrees clockwise and brings slice 2, centered at 3 o'clock, to the top.
        float to = round * 360f + 360f - index * sweep;
        // Animates View.ROTATION on this view, so the wheel turns with its labels; the final
        // rotation stays set and is where the next spin starts from.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, from, to);
        // 500 ms per full turn: round 5 gives 2.5 s.
        animator.setDuration(round * 500L);
        // Starts fast and slows to a stop at the target angle.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reports the index the spin was aimed at, not one worked out from the final
                // angle.
                listener.LuckyRoundItemSelected(index);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw before setData or with an empty list; this also keeps the division below
        // from running with zero items.
        if (items == null || items.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the smaller side, so the wheel stays round and centered in a view that
        // is not square.
        float radius = Math.min(cx, cy);
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Text and icon sizes scale with the radius: radius 400 gives 50 px text and a 100 px
        // icon.
        textPaint.setTextSize(radius / 8f);
        int iconSize = (int) (radius / 4f);
        float sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            arcPaint.setColor(item.color);
            // Slice i starts at -90 - sweep/2 + i*sweep, and -90 is straight up in canvas angles.
            // With 4 items (sweep 90), slice 0 spans -135 to -45 around the top and slice 1 spans
            // -45 to 45 around the right. useCenter true draws a wedge to the center.
            canvas.drawArc(rect, -90f - sweep / 2f + i * sweep, sweep, true, arcPaint);
            // Label and icon are drawn upright along the slice's middle line.
            canvas.save();
            // Rotating the canvas about the center by i*sweep moves the top position onto slice
            // i's middle, so the label and icon can be placed as if slice i were at the top.
            canvas.rotate(i * sweep, cx, cy);
            // The label sits 0.75 radius above the center and the icon starts 0.6 radius above it,
            // so the icon lies between the label and the center.
            canvas.drawText(item.topText, cx, cy - radius * 0.75f, textPaint);
            // item.icon must name an existing drawable, since the result is used without a null
            // check.
            Drawable icon = ContextCompat.getDrawable(getContext(), item.icon);
            int top = (int) (cy - radius * 0.6f);
            icon.setBounds((int) cx - iconSize / 2, top, (int) cx + iconSize / 2, top + iconSize);
            icon.draw(canvas);
            // Restoring undoes the rotation; drawArc uses absolute angles, so the next slice must
            // be drawn on the unrotated canvas.
            canvas.restore();
        }
    }
}

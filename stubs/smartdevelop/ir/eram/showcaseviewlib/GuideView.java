// Stand-in for the GuideView (showcase) library: a dim overlay on the activity that frames the target view and shows a title and text; a tap on the target dismisses it.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {

    private final Activity activity;
    private final View target;
    private final GuideListener listener;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect targetRect = new Rect();

    private GuideView(Activity activity, String title, String contentText, View target, GuideListener listener) {
        super(activity);
        this.activity = activity;
        this.target = target;
        this.listener = listener;
        setWillNotDraw(false);
        setBackgroundColor(0xB3000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);

        TextView text = new TextView(activity);
        text.setText(title + "\n" + contentText);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The target's bounds in this overlay's coordinates; with no target, the whole overlay. */
    private Rect targetRect() {
        if (target == null) {
            targetRect.set(0, 0, getWidth(), getHeight());
            return targetRect;
        }
        int[] own = new int[2];
        int[] loc = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(loc);
        targetRect.set(loc[0] - own[0], loc[1] - own[1],
                loc[0] - own[0] + target.getWidth(), loc[1] - own[1] + target.getHeight());
        return targetRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target != null) {
            canvas.drawRect(targetRect(), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && targetRect().contains((int) event.getX(), (int) event.getY())) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onDismiss(target);
            }
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private View target;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View target) {
            this.target = target;
            return this;
        }

        /** targetView, the only type: a tap on the target dismisses the guide. */
        public Builder setDismissType(DismissType dismissType) {
            // The argument is ignored in this stub, unlike the library, which keeps the chosen
            // type and dismisses the guide according to it. Here only a touch released inside the
            // target's rectangle dismisses the guide, whatever type is passed.
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView((Activity) context, title, contentText, target, listener);
        }
    }
}

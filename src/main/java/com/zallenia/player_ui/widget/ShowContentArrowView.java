package com.zallenia.player_ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The theme card's "show content" arrow: a chevron from startPoint over tipPoint to endPoint inside
 * bounds. It points up at rest; the themes list (setArrowProgress) moves the points by up to
 * arrowTravel, which turns it down as the content panel opens.
 */
public class ShowContentArrowView extends View {
    public final RectF bounds = new RectF();
    public final PointF startPoint = new PointF();
    public final PointF tipPoint = new PointF();
    public final PointF endPoint = new PointF();
    public float arrowTravel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ShowContentArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final float inset = paint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset, w - getPaddingRight() - inset,
                h - getPaddingBottom() - inset);
        arrowTravel = bounds.height();
        startPoint.set(bounds.left, bounds.bottom);
        tipPoint.set(bounds.centerX(), bounds.top);
        endPoint.set(bounds.right, bounds.bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(startPoint.x, startPoint.y);
        path.lineTo(tipPoint.x, tipPoint.y);
        path.lineTo(endPoint.x, endPoint.y);
        canvas.drawPath(path, paint);
    }
}

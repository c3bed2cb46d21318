/* Stand-in for the sticker library's StickerView, which no registry here serves: a FrameLayout
 * that draws its stickers over its children; a finger drags the sticker it comes down on, and a
 * tap on the current sticker's delete mark removes it. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float markRadius = 12 * getResources().getDisplayMetrics().density;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private Sticker current;
    private OnStickerOperationListener listener;
    private boolean locked, constrained, controls, onMark, moved;
    private float downX, downY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Turns on the default controls: a border round the current sticker with a delete mark. */
    public void configDefaultIcons() {
        controls = true;
        invalidate();
    }

    /** Locks the view: no touch handling and no controls drawn. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /** Keeps a dragged sticker's centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, 1);
    }

    /** Adds a sticker placed by flags: 1 centre, 2 top, 4 left, 8 right, 16 bottom. */
    public void addSticker(Sticker sticker, int position) {
        float x = (getWidth() - sticker.getWidth()) / 2f;
        float y = (getHeight() - sticker.getHeight()) / 2f;
        if ((position & 2) != 0) y = 0;
        if ((position & 4) != 0) x = 0;
        if ((position & 8) != 0) x = getWidth() - sticker.getWidth();
        if ((position & 16) != 0) y = getHeight() - sticker.getHeight();
        sticker.matrix.setTranslate(x, y);
        stickers.add(sticker);
        current = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
    }

    /** Puts the given sticker in the current one's place, keeping its position. */
    public void replace(Sticker sticker) {
        if (current == null) return;
        sticker.matrix.set(current.matrix);
        stickers.set(stickers.indexOf(current), sticker);
        current = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (controls && !locked && current != null) {
            float[] c = current.corners();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            paint.setColor(Color.DKGRAY);
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[4], c[5],
                    c[4], c[5], c[6], c[7], c[6], c[7], c[0], c[1]}, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], markRadius, paint);
            paint.setColor(Color.WHITE);
            float d = markRadius / 2;
            canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, paint);
            canvas.drawLine(c[0] + d, c[1] - d, c[0] - d, c[1] + d, paint);
        }
    }

    private boolean onDeleteMark(float x, float y) {
        if (!controls || current == null) return false;
        float[] c = current.corners();
        return Math.hypot(x - c[0], y - c[1]) <= markRadius;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    /** Takes only touches that start on a sticker or its delete mark; the rest go to the children. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (onDeleteMark(event.getX(), event.getY()) || stickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return false;
        float x = event.getX(), y = event.getY();
        // This stub only drags. There is no zoom, rotate or flip handling, so
        // onStickerZoomFinished, onStickerFlipped and onStickerDoubleTapped are never called,
        // unlike the library, which handles these gestures and icons.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onMark = onDeleteMark(x, y);
                if (!onMark) {
                    Sticker touched = stickerAt(x, y);
                    if (touched == null) return false;
                    current = touched;
                }
                downX = x;
                downY = y;
                moved = false;
                downMatrix.set(current.matrix);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (onMark || current == null) break;
                moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                current.matrix.set(downMatrix);
                current.matrix.postTranslate(x - downX, y - downY);
                if (constrained) {
                    float[] c = current.corners();
                    float centreX = (c[0] + c[4]) / 2, centreY = (c[1] + c[5]) / 2;
                    current.matrix.postTranslate(Math.max(0, Math.min(getWidth(), centreX)) - centreX,
                            Math.max(0, Math.min(getHeight(), centreY)) - centreY);
                }
                invalidate();
                break;
            // A released drag never calls onStickerDragFinished here, whereas the library reports
            // a finished drag to the listener.
            case MotionEvent.ACTION_UP:
                if (onMark && onDeleteMark(x, y)) {
                    // Removing a sticker with the delete mark never calls onStickerDeleted in this
                    // stub, while the library reports each deletion to the listener.
                    stickers.remove(current);
                    current = stickers.isEmpty() ? null : stickers.get(stickers.size() - 1);
                } else if (!onMark && !moved && current != null && listener != null) {
                    listener.onStickerClicked(current);
                }
                invalidate();
                break;
        }
        return true;
    }
}

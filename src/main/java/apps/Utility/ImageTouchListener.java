/*
 * Moves and zooms the picture of an ImageView by changing its image matrix. The matrix field holds
 * the transform shown now, and start holds the one in force when the current gesture began. Each
 * move rebuilds matrix from start plus the total finger offset or spread ratio, so errors do not
 * add up from one event to the next. When one finger of a pinch lifts, the current matrix becomes
 * the new start and the gesture goes on as a drag with the other finger.
 */
package apps.Utility;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** One finger drags the photo and two fingers pinch-zoom it, through the view's image matrix. */
public class ImageTouchListener implements View.OnTouchListener {
    private final Matrix matrix = new Matrix();
    private final Matrix start = new Matrix();
    private float startX, startY, startSpread, midX, midY;
    private boolean zooming;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView image = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Take over the matrix the view shows now, so the photo doesn't jump.
                matrix.set(image.getImageMatrix());
                image.setScaleType(ImageView.ScaleType.MATRIX);
                start.set(matrix);
                startX = event.getX();
                startY = event.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpread = spread(event);
                // A spread of 10 px or less is too small to divide by. The pinch does not start,
                // and the one-finger drag goes on.
                if (startSpread > 10f) {
                    start.set(matrix);
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    zooming = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                matrix.set(start);
                if (zooming && event.getPointerCount() > 1) {
                    // For example, fingers 100 px apart at pointer-down and 200 px apart now give
                    // a scale of 2 about the midpoint saved at pointer-down.
                    float scale = spread(event) / startSpread;
                    matrix.postScale(scale, scale, midX, midY);
                } else if (!zooming) {
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The lifted finger ends the zoom; the picture keeps its new size.
                zooming = false;
                start.set(matrix);
                // With two fingers down, this is the index of the finger still touching: lifting
                // index 0 leaves 1, and lifting any other index leaves 0.
                int rest = event.getActionIndex() == 0 ? 1 : 0;
                startX = event.getX(rest);
                startY = event.getY(rest);
                break;
        }
        // Every event, including UP, sets the matrix and is consumed by returning true, so this
        // listener receives the whole gesture.
        image.setImageMatrix(matrix);
        return true;
    }

    /**
     * Distance between pointers 0 and 1. It is only called while at least two pointers are down.
     */
    private static float spread(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}

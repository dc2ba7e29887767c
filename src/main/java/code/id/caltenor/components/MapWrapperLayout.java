package code.id.caltenor.components;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Layout wrapping the map that reports every touch event to a drag listener
 * before dispatching it as usual.
 */
public class MapWrapperLayout extends FrameLayout {

    private OnDragListener mOnDragListener;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener sees every event, including ones a child consumes, and it can't stop
        // dispatch.
        if (mOnDragListener != null) {
            mOnDragListener.onDrag(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnDragListener(OnDragListener listener) {
        mOnDragListener = listener;
    }

    public interface OnDragListener {
        public void onDrag(MotionEvent motionEvent);
    }

}

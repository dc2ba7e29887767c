/*
 * Draws the usual drawer/arrow toolbar icon and, while a flag is set, a red anti-aliased dot near
 * its top-right corner. The setter invalidates only on a real change, and draw paints the dot
 * after the base icon so the dot lies on top.
 */
package id.code.commons.android.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {
    private static final float SIZE_FACTOR = 0.2f;
    private static final float HALF_SIZE_FACTOR = SIZE_FACTOR / 2.0f;
    private final Paint paint;
    private boolean drawBadge;

    public BadgeDrawerArrowDrawable(Toolbar toolbar) {
        super(toolbar.getContext());
        this.paint = new Paint();
        this.paint.setColor(Color.RED);
        this.paint.setAntiAlias(true);
    }

    public boolean isDrawBadge() {
        return drawBadge;
    }

    public void setDrawBadge(boolean drawBadge) {
        if (this.drawBadge != drawBadge) {
            this.drawBadge = drawBadge;
            super.invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        if (drawBadge) {
            Rect rect = getBounds();
            // The centre sits at 90% of the width and 10% of the height, with a radius of 20% of
            // the width: for 48x48 bounds that is centre (43.2, 4.8) and radius 9.6.
            canvas.drawCircle(rect.width() * (1 - HALF_SIZE_FACTOR), rect.height() * HALF_SIZE_FACTOR, rect.width() * SIZE_FACTOR, paint);
        }
    }
}

/*
 * Draws a donut-style progress chart into a new square ARGB_4444 bitmap of the given size. The
 * layers are painted in this order: a full disc in outerRingColor, a wedge in highlightRingColor,
 * and a second wedge in backgroundColor laid over it. Last comes a centered inner disc, filled
 * with innerColor or, when showInnerHole is set, cleared to transparent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class PieChartRenderer {
   public static Bitmap renderPieChart(int size, int circleThickness, int outerRingColor,
                                       int highlightRingColor, int backgroundColor, boolean showInnerHole, int innerColor, int outerRingPercent,
                                       int innerHolePercent) {
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
      Canvas canvas = new Canvas(bitmap);
      // Adds anti-aliasing and bitmap filtering to every draw on this canvas.
      canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
              Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(outerRingColor);
      paint.setAntiAlias(true);
      RectF oval = new RectF(0, 0, size, size);
      canvas.drawArc(oval, 0, 360, true, paint);

      Paint paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint6.setColor(highlightRingColor);
      paint6.setAntiAlias(true);
      RectF oval6 = new RectF(0, 0, size, size);
      // Angle 270 is twelve o'clock and Android sweeps clockwise. The integer math truncates, so
      // 25 percent gives 90 degrees and 33 percent gives 118.
      canvas.drawArc(oval6, 270, outerRingPercent * 360 / 100, true, paint6);

      Paint paint7 = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint7.setColor(backgroundColor);
      paint7.setAntiAlias(true);
      RectF oval7 = new RectF(0, 0, size, size);
      // Starts at the same angle, so it paints over the first innerHolePercent of the highlighted
      // wedge.
      canvas.drawArc(oval7, 270, innerHolePercent * 360 / 100, true, paint7);

      Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint2.setColor(innerColor);
      paint2.setAntiAlias(true);
      if (showInnerHole) {
         // CLEAR ignores the paint color and erases pixels to transparent, which cuts a real hole
         // through the earlier layers.
         paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      }
      // circleThickness acts as the inner disc's diameter, so size 200 and thickness 160 give an
      // oval from 20 to 180 on both axes.
      RectF oval2 = new RectF((size - circleThickness) / 2, (size - circleThickness) / 2,
              size - (size - circleThickness) / 2, size - (size - circleThickness) / 2);
      canvas.drawArc(oval2, 0, 360, true, paint2);
      return bitmap;
   }
}

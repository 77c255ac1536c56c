/*
 * ImageSpan that centers its drawable on the text's ascent-to-descent span rather than on the
 * baseline.
 */
package com.garroren.security;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
   public CenteredImageSpan(Drawable drawable) {
      super(drawable);
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      // image to draw

      // font metrics of text to be replaced
      Paint.FontMetricsInt fm = paint.getFontMetricsInt();
      Drawable b = getDrawable();
      // Takes the midpoint of y+ascent and y+descent, minus half the height. For example, y=100,
      // ascent=-30, descent=10 and bottom=40 give 90-20=70.
      int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
      canvas.save();
      canvas.translate(x, transY);
      b.draw(canvas);
      canvas.restore();
   }
}

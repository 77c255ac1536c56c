/*
 * Splits a text into screen-high pages and draws one at a time, with an optional slide between two
 * pages. Every change that affects line breaks (text, size, spacing, view size) goes through
 * relayout. relayout rebuilds the StaticLayout, stores the first line of each page in pageLines
 * and clamps the current page into range, and onDraw and drawPage read only that state. Taps end
 * in nextPage or previousPage, which move page at once and tell the listener. They then either
 * redraw or start an animator that drives turnFraction while turnFrom names the page being left.
 */
package com.garroren.ebook.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a chapter one page at a time. A tap on the right third turns forward, on the left third
 * back, in the middle asks for the menu; past either end of the chapter it asks for the
 * neighbouring chapter. In real-turn mode the leaving page slides away over the next one.
 */
public class RealPageView extends View {

    public interface OnPageListener {
        /**
         * page is 0-based; this is also called after every relayout, not only after turns.
         */
        void onPageChanged(int page, int pageCount);

        void onChapterEnd(boolean next);

        void onCenterClick();
    }

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * First line index of each page in the current layout, in ascending order; its size is the
     * page count.
     */
    private final List<Integer> pageLines = new ArrayList<>();
    private String text = "";
    private StaticLayout layout;
    private float lineSpacing = 1.4f;
    private int bgColor = Color.WHITE;
    private int page;
    /**
     * Page that the next relayout clamps into range and makes current; a negative value means the
     * last page.
     */
    private int pendingPage;
    private boolean realTurn = true;
    private ValueAnimator turnAnimator;
    /**
     * Page being left while a turn is drawn, or -1 when onDraw shows only the current page.
     */
    private int turnFrom = -1;
    private boolean turnForward;
    private float turnFraction;
    private OnPageListener listener;

    public RealPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        // 18 scaled pixels, so the default size follows the user's font scale.
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnPageListener(OnPageListener listener) {
        this.listener = listener;
    }

    /**
     * Shows new text at the given page; -1 means its last page.
     */
    public void setText(String text, int page) {
        this.text = text == null ? "" : text;
        pendingPage = page;
        relayout();
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        keepPageAndRelayout();
    }

    public void setLineSpacing(float multiplier) {
        lineSpacing = multiplier;
        keepPageAndRelayout();
    }

    public void setColors(int background, int textColor) {
        bgColor = background;
        paint.setColor(textColor);
        // Only colours change, so line breaks and pages stay as they are and a redraw is enough.
        invalidate();
    }

    public void setRealTurn(boolean realTurn) {
        // Read when a turn starts; a turn already running finishes as it began.
        this.realTurn = realTurn;
    }

    public int getPage() {
        return page;
    }

    private void keepPageAndRelayout() {
        // Before the first usable layout, page was never taken from pendingPage. Copying it then
        // would replace a page requested through setText, such as -1 for the last page, with 0.
        if (layout != null) {
            pendingPage = page;
        }
        relayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        keepPageAndRelayout();
    }

    private void relayout() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        pageLines.clear();
        // Before measuring, or when padding leaves no room, there is no layout and no page. onDraw
        // then paints only the background, and any turn is reported as a chapter end.
        if (width <= 0 || height <= 0) {
            layout = null;
            return;
        }
        layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0, false);
        int lines = layout.getLineCount();
        for (int line = 0; line < lines || pageLines.isEmpty(); ) {
            pageLines.add(line);
            int top = layout.getLineTop(line);
            int next = line + 1;
            while (next < lines && layout.getLineBottom(next) - top <= height) {
                next++;
            }
            line = next;
        }
        // With 5 pages, pendingPage -1 gives page 4, and pendingPage 7 is clamped to 4.
        page = pendingPage < 0 ? pageLines.size() - 1 : Math.min(pendingPage, pageLines.size() - 1);
        // Old page indices may not exist in the new layout, so a turn in progress stops being
        // drawn.
        turnFrom = -1;
        notifyPage();
        invalidate();
    }

    private void notifyPage() {
        if (listener != null) {
            listener.onPageChanged(page, pageLines.size());
        }
    }

    public void nextPage() {
        turnTo(page + 1, true);
    }

    public void previousPage() {
        turnTo(page - 1, false);
    }

    private void turnTo(int target, boolean forward) {
        // Nothing moves past the first or last page; forward tells the listener which neighbouring
        // chapter is wanted.
        if (target < 0 || target >= pageLines.size()) {
            if (listener != null) {
                listener.onChapterEnd(forward);
            }
            return;
        }
        if (turnAnimator != null) {
            // end() jumps the old animation to 1, and that update clears turnFrom. Doing this
            // before turnFrom is set keeps that last update from cancelling the new turn.
            turnAnimator.end();
        }
        turnFrom = page;
        turnForward = forward;
        page = target;
        notifyPage();
        if (!realTurn) {
            turnFrom = -1;
            invalidate();
            return;
        }
        // Each frame stores the progress and redraws, and onDraw derives the slide from
        // turnFraction.
        turnAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        turnAnimator.addUpdateListener(a -> {
            turnFraction = (float) a.getAnimatedValue();
            if (turnFraction >= 1f) {
                turnFrom = -1;
            }
            invalidate();
        });
        turnAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            // With a 900-pixel width, x above 600 turns forward, x below 300 turns back, and 300
            // to 600 inclusive asks for the menu.
            if (x > getWidth() * 2 / 3f) {
                nextPage();
            } else if (x < getWidth() / 3f) {
                previousPage();
            } else if (listener != null) {
                listener.onCenterClick();
            }
        }
        // Every event is consumed, including ACTION_DOWN, which lets this view receive the later
        // ACTION_UP.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (layout == null) {
            return;
        }
        if (turnFrom < 0) {
            drawPage(canvas, page, 0);
            return;
        }
        // The page on top slides left: the leaving one when turning forward, the arriving one
        // when turning back.
        int under = turnForward ? page : turnFrom;
        int over = turnForward ? turnFrom : page;
        // Forward, offset runs from 0 to minus the width as the leaving page slides out. Back, it
        // runs from minus the width to 0 as the arriving page slides in. With a width of 1080 and
        // a forward fraction of 0.25, offset is -270.
        float offset = -getWidth() * (turnForward ? turnFraction : 1f - turnFraction);
        drawPage(canvas, under, 0);
        drawPage(canvas, over, offset);
    }

    private void drawPage(Canvas canvas, int index, float offset) {
        int first = pageLines.get(index);
        // The page covers lines from first up to, but not including, end; the last page runs to
        // the layout's last line.
        int end = index + 1 < pageLines.size() ? pageLines.get(index + 1) : layout.getLineCount();
        int top = layout.getLineTop(first);
        int bottom = end > first ? layout.getLineTop(end) : top;
        canvas.save();
        canvas.translate(offset, 0);
        canvas.clipRect(0, 0, getWidth(), getHeight());
        if (offset != 0) {
            // A sliding page is filled with the background so the page under it does not show
            // through.
            canvas.drawColor(bgColor);
        }
        // Shifting by minus top puts the page's first line at the top padding. The clip below then
        // hides lines of neighbouring pages that the full layout would draw.
        canvas.translate(getPaddingLeft(), getPaddingTop() - top);
        canvas.clipRect(0, top, getWidth(), bottom);
        layout.draw(canvas);
        canvas.restore();
    }
}

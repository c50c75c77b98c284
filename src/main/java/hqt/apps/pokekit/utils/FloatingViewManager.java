/*
 * Adds a touchable view as an overlay window and moves it with the finger, kept within the screen
 * plus an over-margin. A touch that stays within the system touch slop is treated as a click. Once
 * it moves further it becomes a drag, which adds a trash window at the bottom centre and swaps its
 * image while the finger is over it. Releasing over the trash removes the view and calls the
 * listener. The dragging flag also records whether the trash window is added, so showTrash and
 * hideTrash stay paired through it.
 */
package hqt.apps.pokekit.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Shows a view over other apps that the user can drag about, and a trash near the bottom of the screen
 * while it is dragged: letting the view go over the trash removes it and tells the listener.
 */
public class FloatingViewManager implements View.OnTouchListener {

    public static class Options {
        public float shape;
        /**
         * How far, in pixels, the view may be dragged past each screen edge.
         */
        public int overMargin;
        /**
         * Integer.MIN_VALUE in either coordinate means no saved position.
         */
        public int floatingViewX = Integer.MIN_VALUE;
        public int floatingViewY = Integer.MIN_VALUE;
    }

    private final FloatingViewListener listener;
    private final WindowManager windowManager;
    /**
     * Screen size and density, read once in the constructor, for clamping and the trash hit test.
     */
    private final DisplayMetrics metrics = new DisplayMetrics();
    private final int touchSlop;
    private final ImageView trashView;
    /**
     * Resource ids: the fixed image shows while dragging, the action image while the finger is
     * over the trash.
     */
    private int fixedTrashIcon, actionTrashIcon;

    private View floatingView;
    private WindowManager.LayoutParams floatingParams;
    private int overMargin;
    /**
     * Touch and window positions at ACTION_DOWN. Each move is placed from these plus the total
     * finger offset, so rounding doesn't build up across moves.
     */
    private float downX, downY;
    private int downParamX, downParamY;
    /**
     * True from the move that passes the slop until hideTrash runs. It also tells whether
     * trashView is in the window.
     */
    private boolean dragging;

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.listener = listener;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trashView = new ImageView(context);
    }

    public void setFixedTrashIconImage(int resId) {
        fixedTrashIcon = resId;
    }

    public void setActionTrashIconImage(int resId) {
        actionTrashIcon = resId;
    }

    public void addViewToWindow(View view, Options options) {
        floatingView = view;
        overMargin = options.overMargin;
        // Fresh params for each add, so an earlier view's position carries over only when passed
        // back through Options.
        floatingParams = createLayoutParams();
        // Without a saved spot the view starts at the left edge, halfway down the screen
        floatingParams.x = options.floatingViewX != Integer.MIN_VALUE ? options.floatingViewX : 0;
        floatingParams.y = options.floatingViewY != Integer.MIN_VALUE ? options.floatingViewY : metrics.heightPixels / 2;
        view.setOnTouchListener(this);
        windowManager.addView(view, floatingParams);
    }

    public void removeAllViewToWindow() {
        // The trash is removed first if a drag is under way, so no window is left behind.
        if (dragging) {
            hideTrash();
        }
        if (floatingView != null) {
            windowManager.removeViewImmediate(floatingView);
            floatingView = null;
        }
    }

    /**
     * Current window position, valid only after addViewToWindow, and fit to pass back as
     * floatingViewX and floatingViewY.
     */
    public int getX() {
        return floatingParams.x;
    }

    public int getY() {
        return floatingParams.y;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downParamX = floatingParams.x;
                downParamY = floatingParams.y;
                // Reset so each new gesture starts as a possible click.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Example: with a slop of 8 px, dx 6 and dy 8 is 10 px away and starts a drag,
                // while dx 3 and dy 4 (5 px) does not.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    showTrash();
                }
                if (dragging) {
                    // Screen width minus view width is the furthest left edge that keeps the view
                    // fully on screen, and clamp widens that by overMargin.
                    floatingParams.x = clamp(downParamX + (int) dx, metrics.widthPixels - view.getWidth());
                    floatingParams.y = clamp(downParamY + (int) dy, metrics.heightPixels - view.getHeight());
                    windowManager.updateViewLayout(view, floatingParams);
                    // Raw coordinates are screen coordinates, which is what the trash rectangle is
                    // built in.
                    trashView.setImageResource(isOverTrash(event) ? actionTrashIcon : fixedTrashIcon);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A touch that never passed the slop counts as a tap on the view.
                    view.performClick();
                    break;
                }
                // hideTrash clears dragging first, so removeAllViewToWindow won't try to remove
                // the trash a second time.
                hideTrash();
                if (isOverTrash(event)) {
                    removeAllViewToWindow();
                    listener.onFinishFloatingView();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    hideTrash();
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so the view receives the whole gesture.
        return true;
    }

    /**
     * Example with overMargin 10, a screen 1080 wide and a view 100 wide: max is 980, so 1000
     * becomes 990 and -20 becomes -10.
     */
    private int clamp(int position, int max) {
        return Math.max(-overMargin, Math.min(position, max + overMargin));
    }

    private void showTrash() {
        trashView.setImageResource(fixedTrashIcon);
        WindowManager.LayoutParams params = createLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // With bottom gravity, y is the gap above the screen's bottom edge, the same margin
        // isOverTrash uses.
        params.y = trashMargin();
        windowManager.addView(trashView, params);
    }

    private void hideTrash() {
        windowManager.removeViewImmediate(trashView);
        dragging = false;
    }

    /** Whether the touch is on the trash, which stands at the bottom centre of the screen. */
    private boolean isOverTrash(MotionEvent event) {
        // Example on a 1080 x 1920 screen at density 2 with a 96 px icon: margin 64, left 492,
        // bottom 1856, so the box spans x 492 to 588 and y 1760 to 1856.
        int width = trashView.getDrawable().getIntrinsicWidth(), height = trashView.getDrawable().getIntrinsicHeight();
        int left = (metrics.widthPixels - width) / 2, bottom = metrics.heightPixels - trashMargin();
        return new Rect(left, bottom - height, left + width, bottom).contains((int) event.getRawX(), (int) event.getRawY());
    }

    private int trashMargin() {
        // 32 dp in pixels, for example 64 at density 2.
        return (int) (32 * metrics.density);
    }

    @SuppressWarnings("deprecation")
    private WindowManager.LayoutParams createLayoutParams() {
        // Not focusable, so key input stays with the app underneath. No layout limits, so the view
        // can sit partly off screen as overMargin allows.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // Top-left gravity makes x and y plain offsets from the screen's top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }
}

/*
 * Keeps one overlay window for the current room. onCreate gets the window manager and registers a
 * user-info observer; each start takes the room from the "KEY_ROOM_INFO" extra, stops if no room
 * is known, builds the bubble once and refreshes its contents. DragListener and snapToEdge both
 * move the window by changing the shared layoutParams; onDestroy unregisters the observer and
 * removes the window.
 */
package com.talbetix.func.lantaren.fentatia;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;

import app.binding3.ClickDispatcher;
import app.callbacks.CallbackObserver;
import app.fentatia.FentaTiaDragAnimator;
import app.fentatia.RoomMessageHandler;
import app.session.UserInfoService;

/**
 * The floating room: while the user has left the room screen without leaving the room, a small
 * bubble with the room's cover and name floats over other apps. Tapping it goes back to the
 * room, dragging moves it (it snaps to the nearer screen edge), and its close button asks to
 * leave the room. The service stops itself when the user logs out.
 */
public class FentaTiaService extends Service {
    /** Distance, in dp, kept between the bubble and the screen edge it snaps to. */
    public static final int DEFAULT_VALUE = 15;

    public WindowManager windowManager;
    /**
     * The single params object given to addView and then changed in place by dragging and
     * snapping; x and y are pixel offsets from the top-left corner.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Null until addView succeeds, and null again after onDestroy; onStartCommand checks it so
     * repeated starts never add a second window.
     */
    public FentaTiaView floatView;
    public RoomInfo roomInfo;

    private CallbackObserver userObserver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // observeForever has no lifecycle owner, so the observer stays registered until onDestroy
        // removes it.
        userObserver = new CallbackObserver(this, 2);
        UserInfoService.INSTANCE.getUserInfoLiveData().observeForever(userObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without the extra keeps the room from an earlier start.
        RoomInfo info = intent != null ? intent.getParcelableExtra("KEY_ROOM_INFO") : null;
        if (info != null) {
            roomInfo = info;
        }
        if (roomInfo == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (floatView == null) {
            showFloatView();
        }
        updateEntryPointDraw();
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until something starts it again.
        return START_NOT_STICKY;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showFloatView() {
        // Converts dp sizes to pixels; at density 3 the 44 dp cover becomes 132 px.
        float density = getResources().getDisplayMetrics().density;
        FentaTiaView view = new FentaTiaView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (44 * density);
        view.coverView = new ImageView(this);
        view.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        content.addView(view.coverView, new LinearLayout.LayoutParams(size, size));
        view.nameText = new TextView(this);
        view.nameText.setMaxWidth((int) (96 * density));
        view.nameText.setSingleLine(true);
        view.nameText.setPadding((int) (6 * density), 0, (int) (6 * density), 0);
        content.addView(view.nameText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.iconView = new ImageView(this);
        view.iconView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        view.iconView.setOnClickListener(new ClickDispatcher(this, 5));
        content.addView(view.iconView, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        view.addView(content, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android 8.0 (O) and later require TYPE_APPLICATION_OVERLAY to draw over other apps;
        // TYPE_PHONE is used only on older versions.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE leaves focus and key input with whatever is underneath; LAYOUT_NO_LIMITS
        // lets the window be dragged partly off-screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        RoomMessageHandler handler = RoomMessageHandler.getInstance();
        // The y value is the one DragListener saves on release, so a rebuilt bubble starts at the
        // last dropped height.
        params.x = handler.getSmallDpPx();
        params.y = handler.getLargeDpPx();
        layoutParams = params;
        view.setOnTouchListener(new DragListener());
        try {
            // Throws when overlays are not allowed. floatView then stays null, so the next start
            // tries again.
            windowManager.addView(view, params);
            floatView = view;
        } catch (Exception e) {
            // Without the overlay permission the bubble cannot be shown; the room goes on.
            floatView = null;
        }
    }

    /** Shows the current room's name and cover on the bubble. */
    public void updateEntryPointDraw() {
        // floatView is null when the window could not be added.
        if (floatView != null && roomInfo != null) {
            floatView.setRoomInfo(roomInfo);
        }
    }

    /** Slides the bubble from where it was dropped to the nearer screen edge. */
    void snapToEdge(View view) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int margin = (int) (DEFAULT_VALUE * getResources().getDisplayMetrics().density);
        int startX = layoutParams.x;
        // Compares the bubble's centre with the screen's centre. For example, on a 1080 px screen
        // at density 3 the margin is 45; a 300 px bubble dropped at x=500 has its centre at 650,
        // which is 540 or more, so endX is 1080-300-45=735; dropped at x=100 (centre 250), endX is
        // 45.
        int endX = startX + view.getWidth() / 2 < screenWidth / 2 ? margin : screenWidth - view.getWidth() - margin;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        // The 0-to-1 animation runs over 200 ms; the listener gets the start x and the distance
        // endX-startX rather than the end. Only x changes, and y stays where the bubble was
        // dropped.
        animator.addUpdateListener(new FentaTiaDragAnimator(this, startX, endX - startX, view));
        animator.start();
    }

    @Override
    public void onDestroy() {
        if (userObserver != null) {
            UserInfoService.INSTANCE.getUserInfoLiveData().removeObserver(userObserver);
        }
        if (floatView != null) {
            // removeView can throw if the view is no longer attached; the exception is ignored so
            // onDestroy still reaches super.
            try {
                windowManager.removeView(floatView);
            } catch (Exception ignored) {
            }
            floatView = null;
        }
        super.onDestroy();
    }

    /**
     * Uses raw screen coordinates because the window itself moves under the finger, which would
     * shift view-relative coordinates.
     */
    private final class DragListener implements View.OnTouchListener {
        private float downRawX;
        private float downRawY;
        private int downX;
        private int downY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    // Moves are applied as offsets from the window position at touch-down.
                    downX = layoutParams.x;
                    downY = layoutParams.y;
                    dragging = false;
                    // Consuming DOWN is what delivers the later MOVE and UP events to this
                    // listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    // Movement past the touch slop on either axis starts a drag, and after that
                    // every move applies. With a slop of 24 px, a 10 px wobble stays a tap, while
                    // 30 px drags.
                    if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        dragging = true;
                        layoutParams.x = downX + (int) dx;
                        layoutParams.y = downY + (int) dy;
                        windowManager.updateViewLayout(v, layoutParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        // Only y is saved; snapToEdge replaces x.
                        RoomMessageHandler.getInstance().setLargeDpPx(layoutParams.y);
                        snapToEdge(v);
                    } else if (roomInfo != null) {
                        LantaRenActivity.Companion.joinRoom(FentaTiaService.this, roomInfo);
                    }
                    return true;
                default:
                    // ACTION_CANCEL falls here, so a cancelled drag is left where it stopped,
                    // without snapping or saving.
                    return false;
            }
        }
    }
}

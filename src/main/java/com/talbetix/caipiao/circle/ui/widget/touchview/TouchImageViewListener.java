/*
 * Drives pan, pinch zoom, tap and double-tap handling for a TouchImageView by reading and writing
 * that view's public fields on each touch event. Every event first goes to the view's scale
 * detector, if there is one, and then fixTranslation runs before the action is examined.
 * ACTION_DOWN and ACTION_POINTER_DOWN choose between drag and zoom mode and save the starting
 * state. ACTION_MOVE then translates the shared matrix, or scales it when no scale detector
 * exists. ACTION_UP sorts the gesture into a vertical swipe, a single tap or a double tap, and the
 * resulting matrix is applied to the view after every event.
 */
package com.talbetix.caipiao.circle.ui.widget.touchview;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

/**
 * Keeps no state of its own; the gesture mode, reference points, matrices, scale and timing all
 * live as fields on touchImageView.
 */
public final class TouchImageViewListener implements View.OnTouchListener {
    public final TouchImageView touchImageView;

    public TouchImageViewListener(final TouchImageView touchImageView) {
        this.touchImageView = touchImageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        LegacyPointerWrapper pointerWrapper;
        // If MotionEventWrapper fails verification and throws VerifyError, the base
        // LegacyPointerWrapper wraps the event instead; either way target is this same event,
        // which is cast back below.
        try {
            pointerWrapper = new MotionEventWrapper(event);
        } catch (VerifyError error) {
            pointerWrapper = new LegacyPointerWrapper(event);
        }
        MotionEvent motionEvent = (MotionEvent) pointerWrapper.target;
        // The scale detector sees every event, including those this method then handles itself;
        // while it exists, the manual pinch code in ACTION_MOVE is skipped.
        if (touchImageView.scaleDetector != null) {
            touchImageView.scaleDetector.onTouchEvent(event);
        }
        touchImageView.fixTranslation();

        PointF curr = new PointF(motionEvent.getX(), motionEvent.getY());
        // modes: 0 = none, 1 = drag, 2 = zoom
        switch (motionEvent.getAction() & 0xff) {
            // The switch masks the action with 0xff to drop the pointer-index bits, so pointer
            // down and up events from any finger match their cases.
            case MotionEvent.ACTION_DOWN: {
                touchImageView.isTouchReleased = false;
                // prevMatrix and startPoint snapshot the state at first contact; startPoint is
                // what ACTION_UP measures tap and swipe distances from.
                touchImageView.prevMatrix.set(touchImageView.matrix);
                touchImageView.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                touchImageView.startPoint.set(touchImageView.lastPoint);
                touchImageView.mode = 1;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                touchImageView.oldDistance = TouchImageView.getPointerSpacing(touchImageView, pointerWrapper);
                // Zoom mode starts only when the two pointers are more than 10 px apart; closer
                // fingers leave mode unchanged, and the midpoint of pointers 0 and 1 is kept for
                // the zoom.
                if (touchImageView.oldDistance > 10f) {
                    touchImageView.prevMatrix.set(touchImageView.matrix);
                    touchImageView.midPoint.set((pointerWrapper.getPointerX(0) + pointerWrapper.getPointerX(1)) / 2,
                            (pointerWrapper.getPointerY(0) + pointerWrapper.getPointerY(1)) / 2);
                    touchImageView.mode = 2;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                touchImageView.isTouchReleased = false;
                if (touchImageView.mode == 1) {

                    // Each move pans by the offset from the previous move's point, not from the
                    // start point.
                    float deltaX = curr.x - touchImageView.lastPoint.x;
                    float deltaY = curr.y - touchImageView.lastPoint.y;

                    long currentTime = System.currentTimeMillis();
                    // Velocity is 90% of the straight-line step divided by the milliseconds since
                    // the last move: a step of 3 by 4 px is 5 px, reduced to 4.5, and over 15 ms
                    // that gives 0.3 px per ms.
                    double deltaDistance = Math.sqrt(Math.pow(curr.x - touchImageView.lastPoint.x, 2) + Math.pow(curr.y - touchImageView.lastPoint.y, 2));


                    //Reduce velocity
                    deltaDistance *= 0.9f;

                    touchImageView.velocity = (float) (deltaDistance / (currentTime - touchImageView.lastMoveTime));
                    touchImageView.lastMoveTime = currentTime;


                    touchImageView.translate(deltaX, deltaY);
                    touchImageView.lastDelta.set(deltaX, deltaY);
                    touchImageView.lastPoint.set(curr.x, curr.y);
                } else if (touchImageView.scaleDetector == null && touchImageView.mode == 2) {
                    float newDistance = TouchImageView.getPointerSpacing(touchImageView, pointerWrapper);
                    if (motionEvent.getPointerCount() >= 2) {
                        // Spacing changes under 10 px or over 50 px are ignored and oldDistance is
                        // not updated, so a slow pinch builds up until it passes 10 px; with
                        // oldDistance 100, a new spacing of 105 or 160 is skipped, while 130 gives
                        // a scale of 1.3.
                        if (10f > Math.abs(touchImageView.oldDistance - newDistance) || Math.abs(touchImageView.oldDistance - newDistance) > 50f) {
                            break;
                        }
                        float scale = newDistance / touchImageView.oldDistance;
                        touchImageView.oldDistance = newDistance;

                        float origScale = touchImageView.saveScale;
                        touchImageView.saveScale *= scale;
                        // saveScale is clamped to minScale..maxScale, and scale is recomputed so
                        // the matrix lands exactly on the bound: at 2.5 with a max of 3, a factor
                        // of 1.4 would reach 3.5, so saveScale becomes 3 and scale becomes 3 / 2.5
                        // = 1.2.
                        if (touchImageView.saveScale > touchImageView.maxScale) {
                            touchImageView.saveScale = touchImageView.maxScale;
                            scale = touchImageView.maxScale / origScale;
                        } else if (touchImageView.saveScale < touchImageView.minScale) {
                            touchImageView.saveScale = touchImageView.minScale;
                            scale = touchImageView.minScale / origScale;
                        }


                        touchImageView.updateBounds();
                        // When the scaled image is no larger than the view in width or height, it
                        // scales about the view centre and, when shrinking, is re-fitted and
                        // centred; otherwise it scales about the current pinch midpoint.
                        if ((touchImageView.origWidth * touchImageView.saveScale <= touchImageView.viewWidth)
                                || (touchImageView.origHeight * touchImageView.saveScale <= touchImageView.viewHeight)) {
                            touchImageView.matrix.postScale(scale, scale, touchImageView.viewWidth / 2f, touchImageView.viewHeight / 2f);
                            if (scale < 1) {
                                touchImageView.fixTranslation();
                                if (scale < 1) {
                                    touchImageView.centerImage();
                                }
                            }
                        } else {
                            PointF mid = new PointF((pointerWrapper.getPointerX(0) + pointerWrapper.getPointerX(1)) / 2, (pointerWrapper.getPointerY(0) + pointerWrapper.getPointerY(1)) / 2);
                            touchImageView.matrix.postScale(scale, scale, mid.x, mid.y);
                            touchImageView.fixTranslation();
                            if (scale < 1) {
                                // After a shrink, translation is pulled back into the range
                                // -maxTransX..0, and the same for Y: with transX -250 and
                                // maxTransX 200 the image moves right by 50.
                                if (touchImageView.transX < -touchImageView.maxTransX) {
                                    touchImageView.matrix.postTranslate(-(touchImageView.transX + touchImageView.maxTransX), 0);
                                } else if (touchImageView.transX > 0) {
                                    touchImageView.matrix.postTranslate(-touchImageView.transX, 0);
                                }

                                if (touchImageView.transY < -touchImageView.maxTransY) {
                                    touchImageView.matrix.postTranslate(0, -(touchImageView.transY + touchImageView.maxTransY));
                                } else if (touchImageView.transY > 0) {
                                    touchImageView.matrix.postTranslate(0, -touchImageView.transY);
                                }

                            }
                        }
                        // Only applied pinch steps reach notifyChanged; drags and skipped steps do
                        // not.
                        touchImageView.notifyChanged();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchImageView.isTouchReleased = true;
                int xDiff = (int) Math.abs(motionEvent.getX() - touchImageView.startPoint.x);
                int yDiff = (int) Math.abs(motionEvent.getY() - touchImageView.startPoint.y);
                // Diff is positive when the finger travelled more vertically than horizontally: 5
                // px across and 40 px down gives 35, and above 15 this counts as a vertical swipe
                // when dragging at minimum scale, which sends message 0 to the view's handler
                // after 200 ms.
                int Diff = yDiff - xDiff;
                if (touchImageView.mode == 1 && touchImageView.saveScale == touchImageView.minScale && Diff > 15) {
                    touchImageView.handler.sendEmptyMessageDelayed(0, 200);
                    touchImageView.mode = 0;
                } else if (xDiff < 10 && yDiff < 10) {
                    touchImageView.mode = 0;
                    long nowTime = System.currentTimeMillis();

                    if (nowTime - touchImageView.lastTapTime <= 600) { // double touch
                        // A second tap within 600 ms cancels the timer that holds the pending
                        // single-tap task.
                        if (touchImageView.timer != null) {
                            touchImageView.timer.cancel();
                        }

                        // A scale of exactly 1.0 zooms in to maxScale about the first touch point
                        // (a factor of 3 when maxScale is 3); any other scale zooms back out to
                        // minScale about the view centre.
                        if (touchImageView.saveScale == 1.0f) {
                            float targetScale = touchImageView.maxScale / touchImageView.saveScale;

                            touchImageView.matrix.postScale(targetScale, targetScale, touchImageView.startPoint.x, touchImageView.startPoint.y);
                            touchImageView.saveScale = touchImageView.maxScale;
                        } else {
                            touchImageView.matrix.postScale(touchImageView.minScale / touchImageView.saveScale, touchImageView.minScale / touchImageView.saveScale, touchImageView.viewWidth / 2f, touchImageView.viewHeight / 2f);
                            touchImageView.saveScale = touchImageView.minScale;
                        }
                        touchImageView.updateBounds();
                        touchImageView.translate(0, 0);
                        // Resetting lastTapTime makes a third quick tap start a new single tap
                        // rather than another double tap.
                        touchImageView.lastTapTime = 0;

                    } else { // single touch
                        touchImageView.lastTapTime = nowTime;
                        // DoubleTapTask runs on the Timer's own thread 300 ms later, unless a
                        // second tap cancels it first.
                        touchImageView.timer = new Timer();
                        touchImageView.timer.schedule(touchImageView.new DoubleTapTask(), 300L);
                    }

                    // Centring at minimum scale runs after both single and double taps.
                    if (touchImageView.saveScale == touchImageView.minScale) {
                        touchImageView.centerImage();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Lifting one of several fingers ends drag and zoom, zeroes velocity and
                // re-snapshots the matrix and spacing; this event still includes the departing
                // pointer.
                touchImageView.mode = 0;
                touchImageView.velocity = 0;
                touchImageView.prevMatrix.set(touchImageView.matrix);
                touchImageView.oldDistance = TouchImageView.getPointerSpacing(touchImageView, pointerWrapper);
                break;
            }
        }
        // The matrix is applied on every event, even those no case handled; returning false leaves
        // the event unconsumed, so the view's own touch handling also runs.
        touchImageView.setImageMatrix(touchImageView.matrix);
        touchImageView.invalidate();
        return false;
    }
}

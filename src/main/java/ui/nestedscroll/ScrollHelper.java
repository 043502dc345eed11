/*
 * Serves as both scroll child and animator listener for one root view. startScroll stores the
 * starting offset only if the target can still scroll that way. onAnimationUpdate then scrolls the
 * target by each frame's change from lastOffset. setTranslations moves views by a drag distance,
 * and findTargetView picks the scroll target under a point.
 */
package ui.nestedscroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import scrolling.ScrollChild;
import scrollconfig.ScrollConfig;
import scrollutils.ScrollUtils;

/**
 * 根据触摸位置判断能否拖动/滚动,并把动画偏移转发给滚动目标
 */
public final class ScrollHelper implements ScrollChild, ValueAnimator.AnimatorUpdateListener {
  /** 真正的滚动目标 */
  public View scrollTarget;
  /** 被平移的根视图 */
  public final View rootView;
  public View topView;
  public View bottomView;
  public View hitView;
  public final ScrollConfig config;
  public int lastOffset = 0;
  public boolean scrollEnabled = true;
  public boolean dragEnabled = true;

  public ScrollHelper(@NonNull View view) {
    ScrollConfig config = new ScrollConfig();
    config.enabled = true;
    this.config = config;
    rootView = hitView = scrollTarget = view;
  }

  public final ScrollHelper startScroll(int offset) {
    // Zero offset, a null target or a direction with nothing left to scroll returns null.
    if (scrollTarget != null && offset != 0 && (
      (offset < 0 && scrollTarget.canScrollVertically(1)) || //children can scroll down
        (offset > 0 && scrollTarget.canScrollVertically(-1)) //children can scroll up
    )) {
      lastOffset = offset;
      return this;
    }
    return null;
  }

  public final void setTranslations(int dy, int topId, int bottomId) {
    boolean scrollable = false;
    if (topId != View.NO_ID) {
      View view = rootView.findViewById(topId);
      if (view != null) {
        // Positive dy moves the top view; otherwise any leftover positive translation is cleared
        // so it does not persist after the direction flips.
        if (dy > 0) {
          scrollable = true;
          view.setTranslationY(dy);
        } else if (view.getTranslationY() > 0) {
          view.setTranslationY(0);
        }
      }
    }
    if (bottomId != View.NO_ID) {
      View view = rootView.findViewById(bottomId);
      if (view != null) {
        if (dy < 0) {
          scrollable = true;
          view.setTranslationY(dy);
        } else if (view.getTranslationY() < 0) {
          view.setTranslationY(0);
        }
      }
    }
    // 顶部或底部视图已经平移时,根视图不再平移
    if (!scrollable) {
      rootView.setTranslationY(dy);
    } else {
      rootView.setTranslationY(0);
    }
    // These fields are separate from the id lookups and get only their clamped sign, e.g. dy = -30
    // gives topView 0 and bottomView -30.
    if (topView != null) {
      topView.setTranslationY(Math.max(0, dy));
    }
    if (bottomView != null) {
      bottomView.setTranslationY(Math.min(0, dy));
    }
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int offset = (int) valueAnimator.getAnimatedValue();
    try {
      // Animator values are absolute, so only the change is applied: lastOffset 10 and value 25
      // scroll by 15.
      int dy = offset - lastOffset;

      // Compound assignment truncates the scaled float back to int, e.g. 15 × 0.5 gives 7.
      dy *= scrollTarget.getScaleY();
      if (scrollTarget instanceof AbsListView) {
        ((AbsListView) scrollTarget).scrollListBy(dy);
      } else {
        scrollTarget.scrollBy(0, dy);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    // Updated even if scrolling threw, so one failed frame does not make the next delta jump.
    lastOffset = offset;
  }

  public final boolean canDragDown() {
    return dragEnabled && ScrollUtils.canDrag(hitView, config.touchPoint, config.enabled);
  }

  public final boolean canScrollTarget() {
    return scrollEnabled && ScrollUtils.canScroll(hitView, config.touchPoint);
  }

  // 从最上层的子视图开始,找到触摸点下第一个可滚动且不是ViewPager的视图
  public static View findTargetView(View parent, PointF endPoint, View result) {
    if (parent instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) parent;
      PointF offset = new PointF();
      for (int i = group.getChildCount(); i > 0; i--) {
        View child = group.getChildAt(i - 1);
        // The offset filled here shifts endPoint into the child's coordinates for the recursive
        // search and is undone afterwards, leaving the caller's point unchanged.
        if (ScrollUtils.isPointInView(group, child, endPoint.x, endPoint.y, offset)) {
          if (child instanceof ViewPager || !ScrollUtils.isScrollable(child)) {
            endPoint.offset(offset.x, offset.y);
            result = findTargetView(child, endPoint, result);
            endPoint.offset(-offset.x, -offset.y);
          } else {
            result = child;
          }
          // Only the first child that contains the point is examined; if nothing scrollable lies
          // under it, the incoming result is returned unchanged.
          break;
        }
      }
    }
    return result;
  }
}

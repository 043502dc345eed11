/*
 * Shows a grid of toggleable numbered balls, turns touches into ball indexes, and reports the
 * chosen set to a listener. Callers size the grid with setChosenResult, which rebuilds the checked
 * list and labels and then calls fillBalls. fillBalls builds rows of buttons with omit-count
 * labels, or restyles the ones it already has. Touches are routed to this view by
 * onInterceptTouchEvent, and onTouchEvent finds the cell with the same cell sizes fillBalls used.
 * While a ball is pressed, an enlarged copy is shown in a popup; lifting the finger toggles the
 * ball. The lists checked, ballButtons and omitViews share one index per ball, and a layout change
 * clears the cached views and posts a rebuild.
 */
package com.talbetix.soulu.calculate.prize.bette.panel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.talbetix.soulu.R;

import app.trace.TraceLog;
import app.util2.DisplayTools;
import widget.DismissListener;
import widget.PopupController;
import widget.TouchInterceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Runnable lets onLayout post a call to fillBalls, and the click listener is set on the choose-all
 * button that fillBalls creates.
 */
public class BetteView extends LinearLayout implements Runnable, View.OnClickListener
{

	/**
	 * Each ball gets this margin on both its left and right, so one cell is the ball width plus
	 * twice this value. onTouchEvent and fillBalls both use that cell size. setBallStyle sets it
	 * to 4dp for styles 4 and up, and to -2dp for style 8.
	 */
	public int ballMarginX;

	/**
	 * Margin above and below each ball. Cell height is the ball height plus twice this value, and
	 * in onTouchEvent also the omit label when it is shown.
	 */
	public int ballMarginY;

	public OnChosenChangedListener onChosenChangedListener = null;
	/**
	 * Selection state, one entry per ball; its size decides how many balls fillBalls builds. Only
	 * setChosenResult changes its length. Touches and setChecked overwrite single entries.
	 */
	public final ArrayList<Boolean> checked = new ArrayList<Boolean>();
	/**
	 * Cached buttons in ball order. Clearing it forces the next fillBalls to rebuild every row,
	 * because fillBalls rebuilds whenever this size differs from checked.
	 */
	public final Vector<ToggleButton> ballButtons = new Vector<>();
	/**
	 * Omit-count label under each ball, kept at the same index as its button.
	 */
	public final Vector<TextView> omitViews = new Vector<>();
	/**
	 * Labels read as textOnBall[i] for every ball in styles other than 6, so it must hold at least
	 * checked.size() entries.
	 */
	public CharSequence[] textOnBall = null;
	public int ballStyle = 1;
	public boolean hasChooseAllButton;
	public int ballResId;
	public ColorStateList textColor;
	/**
	 * lastBounds and currentBounds together let onLayout rebuild only when the view's bounds
	 * actually change.
	 */
	public Rect lastBounds = new Rect();
	public final Rect currentBounds = new Rect();
	public Typeface fontFace;
	/**
	 * Index of the ball under the finger, or -1 when no ball is pressed. onTouchEvent uses it to
	 * notice when a move reaches a different ball.
	 */
	public int pressedIndex = -1;
	/**
	 * Omit counts by ball index. They are read only inside fillBalls, so a new array shows after
	 * the next rebuild or restyle.
	 */
	public int[] omitCount;
	public boolean showOmit = false;
	public final PopupController popupController;
	/**
	 * Sets the red ball drawable, the red text colours and a 1dp margin, then builds the popup
	 * that holds the enlarged pressed ball. The popup is first set focusable and
	 * outside-touchable, but the later setOutsideDismiss block turns both off and clears
	 * outsideDismiss. A maintainer who changes the earlier settings must check that block as well.
	 */
	public BetteView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TraceLog.beginTrace("initialize", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		setOrientation(VERTICAL);
		ballResId = R.drawable.btn_ball_red;
		textColor = getResources().getColorStateList(R.color.choosable_red_ball_text_color);

		ballMarginX = DisplayTools.dipToPixel(getContext(), 1);
		ballMarginY = DisplayTools.dipToPixel(getContext(), 1);

		Context context2 = getContext();
		PopupController popupController = new PopupController();
		popupController.outsideDismiss = true;
		TraceLog.beginTrace("createPopupWindow", "com/talbetix/soulu/calculate/prize/widget/CustomPopupWindow");
		PopupWindow popupWindow = new PopupWindow(context2);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchInterceptor(new TouchInterceptor(popupController));
		popupWindow.setOnDismissListener(new DismissListener(popupController));
		TraceLog.endTrace("createPopupWindow", "com/talbetix/soulu/calculate/prize/widget/CustomPopupWindow");
		LayoutInflater.from(context2).cloneInContext(context2);
		popupController.popupWindow = popupWindow;
		WindowManager windowManager = (WindowManager) context2.getSystemService(Context.WINDOW_SERVICE);
		this.popupController = popupController;
		TraceLog.beginTrace("setOutsideDismiss", "com/talbetix/soulu/calculate/prize/widget/CustomPopupWindow");
		popupController.outsideDismiss = false;
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(false);
		TraceLog.endTrace("setOutsideDismiss", "com/talbetix/soulu/calculate/prize/widget/CustomPopupWindow");
		TraceLog.endTrace("initialize", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	public int getBallResdId()
	{
		TraceLog.beginTrace("getBallResdId", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		int r = ballResId;
		TraceLog.endTrace("getBallResdId", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		return r;
	}

	/**
	 * Returns the live list, not a copy, so changes a caller makes here are what fillBalls and the
	 * touch handling read next.
	 */
	public ArrayList<Boolean> getChecked()
	{
		TraceLog.beginTrace("getChecked", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		ArrayList<Boolean> r = checked;
		TraceLog.endTrace("getChecked", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		return r;
	}

	/**
	 * Set as the click listener of the choose-all button in fillBalls.
	 */
	@Override
	public final void onClick(View v)
	{
		// The choose-all button has no action.
		TraceLog.beginTrace("onClick", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Returns true so that every touch goes to this view's onTouchEvent and not to the child
	 * buttons. One case is left out: when a choose-all button exists, a touch in the bottom-right
	 * cell passes through to that button. Example: measured width 1080 and cell width 120 means x
	 * must exceed 960. This height test leaves out the omit label height that onTouchEvent adds.
	 */
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event)
	{
		TraceLog.beginTrace("onInterceptTouchEvent", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		if (hasChooseAllButton)
        {
            final int ballWidth = getBallWidth(ballStyle) + this.ballMarginX * 2;
            final int ballHeight = getBallHeight(ballStyle) + this.ballMarginY * 2;

            if (event.getX() > this.getMeasuredWidth()  - ballWidth
                    && event.getY() > this.getMeasuredHeight() - ballHeight)
            {
                TraceLog.endTrace("onInterceptTouchEvent", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
                return false;
            }
        }
		boolean r = true;
		TraceLog.endTrace("onInterceptTouchEvent", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		return r;
	}

	/**
	 * When the bounds change, the cached buttons and labels are cleared and fillBalls is posted to
	 * run after this layout pass, not during it. If checked is empty, both lists stay at size 0
	 * and fillBalls does not rebuild.
	 */
	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		TraceLog.beginTrace("onLayout", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		currentBounds.set(left, top, right, bottom);
		if (!currentBounds.equals(lastBounds))
		{
			lastBounds.set(currentBounds);
			ballButtons.clear();
			omitViews.clear();
			post(this);
		}
		super.onLayout(changed, left, top, right, bottom);
		TraceLog.endTrace("onLayout", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Maps the touch point to a ball index with the same cell arithmetic as fillBalls. ACTION_DOWN
	 * and ACTION_MOVE show or move the enlarged popup and claim the gesture. ACTION_UP toggles the
	 * ball and notifies the listener. Every other path clears pressedIndex and dismisses the popup
	 * after 100 ms.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{
		TraceLog.beginTrace("onTouchEvent", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		float x = event.getX();
		float y = event.getY();
		// Drops the fractional part so the cell division below works on whole pixels.
		x = (int) x;
		y = (int) y;
		final int width = getMeasuredWidth();
		final int ballWidth = getBallWidth(ballStyle) + ballMarginX * 2;
		final int ballHeight = getBallHeight(ballStyle) + ballMarginY * 2 + (showOmit ? (omitViews.isEmpty()
				? DisplayTools.dipToPixel(getContext(), 12) : omitViews.get(0).getHeight()) : 0);
		// Cell size includes the margins on both sides, and in height also the laid-out omit label
		// when it is shown. This must match fillBalls or touches map to the wrong ball.
		int colum = width / ballWidth;

		// Style 8 needs an odd number of columns
		if (ballStyle == 8 && colum % 2 == 0) colum--;
		// Side space left over after the whole columns, split evenly; fillBalls gives each row the
		// same margin. Example: width 1000, cell 120 gives 8 columns; style 8 drops this to 7, so
		// the offset is (1000 - 840) / 2 = 80.
		final int offsetX = (width - colum * ballWidth) / 2;
		// A touch in the left or right margin hits no ball, so any popup is closed.
		if (x <= offsetX || x >= width - offsetX)
		{
			pressedIndex = -1;
			postDelayed(new Runnable()
			{
				@Override
				public final void run()
				{
					TraceLog.beginTrace("run", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView$1");
					popupController.dismiss();
					TraceLog.endTrace("run", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView$1");
				}
			}, 100);
			boolean r = super.onTouchEvent(event);
			TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return r;
		}
		// Column and row of the touched cell. Continuing the example: x = 330 gives (330 - 80) /
		// 120 = column 2. With a cell height of 150, y = 300 is row 2, so index = 2 * 7 + 2 = 16.
		x = (int) ((x - offsetX) / ballWidth);
		y = (int) (y / ballHeight);

		final int index = (int) (y * colum + x);
		// Drops touches below the last ball or in empty cells of a short last row. Both lists are
		// checked because they can differ in size between onLayout clearing the buttons and the
		// posted rebuild.
		if (index >= 0 && index < ballButtons.size() && index < checked.size())
		{
			// The button is flipped and checked then copies its new state. The listener gets a new
			// list of all checked indexes in ascending order. After this the code falls through,
			// so the popup is still dismissed after 100 ms.
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				final ToggleButton button = ballButtons.get(index);
				button.setChecked(!button.isChecked());
				TraceLog.beginTrace("onChoose", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
				checked.set(index, ballButtons.get(index).isChecked());
				if (onChosenChangedListener != null)
				{
					ArrayList<Integer> chosen = new ArrayList<>();
					final int size = checked.size();
					for (int i = 0; i < size; i++)
					{
						if (checked.get(i).booleanValue())
						{
							chosen.add(i);
						}
					}
					onChosenChangedListener.onChosenChanged(this, index, chosen);
				}
				TraceLog.endTrace("onChoose", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			} else if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				pressedIndex = index;
				popupChosen(index);
				TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
				return true;
			} else if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				if (pressedIndex == -1 || pressedIndex != index)
				{
					popupController.dismiss();
					pressedIndex = index;
					popupChosen(index);
				}
				TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
				return true;
			}
		}
		// Reached by UP, CANCEL and touches that hit no ball. The 100 ms delay leaves the enlarged
		// ball visible briefly after release.
		pressedIndex = -1;
		postDelayed(new Runnable()
		{
			@Override
			public final void run()
			{
				TraceLog.beginTrace("run", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView$1");
				popupController.dismiss();
				TraceLog.endTrace("run", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView$1");
			}
		}, 100);
		boolean r = super.onTouchEvent(event);
		TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		return r;
	}

	/**
	 * Runs on the UI thread from the post in onLayout, once the new size is measured.
	 */
	@Override
	public final void run()
	{
		TraceLog.beginTrace("run", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		fillBalls();
		TraceLog.endTrace("run", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Ignores ids of zero or below and the id already in use. The new drawable shows only at the
	 * next fillBalls, which rebuilds because ballButtons was cleared.
	 */
	public void setBallResId(int ballResId)
	{
		TraceLog.beginTrace("setBallResId", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		if (ballResId > 0 && ballResId != this.ballResId)
		{
			ballButtons.clear();
			this.ballResId = ballResId;
		}
		TraceLog.endTrace("setBallResId", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Clears the buttons only when the style changes, but sets the margins on every call. Style 8
	 * overrides the 4dp horizontal margin set just before it with -2dp on both axes.
	 */
	public void setBallStyle(int style)
	{
		TraceLog.beginTrace("setBallStyle", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		if (this.ballStyle != style)
		{
			ballButtons.clear();
			this.ballStyle = style;
		}
		if (ballStyle >= 4)
		{
			this.ballMarginX = DisplayTools.dipToPixel(getContext(), 4);
		}

		if ((ballStyle) == 8)
		{
			ballMarginX = DisplayTools.dipToPixel(getContext(), -2);
			ballMarginY = DisplayTools.dipToPixel(getContext(), -2);
		}
		TraceLog.endTrace("setBallStyle", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	public void setChooseAllListener(ChooseAllListener chooseAllListener)
	{
		TraceLog.beginTrace("setChooseAllListener", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		TraceLog.endTrace("setChooseAllListener", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	public void setFontFace(Typeface fontFace)
	{
		TraceLog.beginTrace("setFontFace", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		this.fontFace = fontFace;
		TraceLog.endTrace("setFontFace", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	public void setHasChooseAllButton(boolean hasChooseAllButton)
	{
		TraceLog.beginTrace("setHasChooseAllButton", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		this.hasChooseAllButton = hasChooseAllButton;
		TraceLog.endTrace("setHasChooseAllButton", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Shown only on the next fillBalls. Its indexes must match the ball indexes.
	 */
	public void setOmitCount(int[] omitCount)
	{
		TraceLog.beginTrace("setOmitCount", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		this.omitCount = omitCount;
		TraceLog.endTrace("setOmitCount", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	public void setOnChosenChangedListener(OnChosenChangedListener onChosenChangedListener)
	{
		TraceLog.beginTrace("setOnChosenChangedListener", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		this.onChosenChangedListener = onChosenChangedListener;
		TraceLog.endTrace("setOnChosenChangedListener", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Shows or hides the existing labels at once. Their text and the extra row height that
	 * onTouchEvent adds depend on this flag too, and the text is written only in fillBalls.
	 */
	public void setShowOmit(boolean showOmit)
	{
		TraceLog.beginTrace("setShowOmit", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		this.showOmit = showOmit;
		Iterator<TextView> iterator2 = omitViews.iterator();
		while (iterator2.hasNext())
		{
			TextView textView = iterator2.next();
			textView.setVisibility(showOmit ? VISIBLE : GONE);

		}
		TraceLog.endTrace("setShowOmit", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	public void setTextColor(ColorStateList colors)
	{
		TraceLog.beginTrace("setTextColor", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		this.textColor = colors;
		TraceLog.endTrace("setTextColor", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * setChosenResult keeps this array unless it is null or shorter than the new count.
	 */
	public void setTextOnBall(CharSequence[] textOnBall)
	{
		TraceLog.beginTrace("setTextOnBall", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		this.textOnBall = textOnBall;
		TraceLog.endTrace("setTextOnBall", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Builds or restyles one button and one omit label per checked entry, arranges them in centred
	 * rows, adds or hides the choose-all button in the last row, and marks the largest omit counts
	 * in red. Call it after checked and textOnBall are both sized for the same count.
	 */
	public final void fillBalls()
	{
		TraceLog.beginTrace("fillBalls", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		int selectButtonPadding;
		View selectButton;
		final int width = getMeasuredWidth();
		// Width is 0 before the first measure. Nothing is built yet, and onLayout posts this
		// method again once bounds exist.
		if (width == 0)
        {
            TraceLog.endTrace("fillBalls", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
            return;
        }
		// A full rebuild happens only when the cached button count differs from checked. Otherwise
		// the existing views are only restyled and set to the current state.
		boolean createNew1 = ballButtons.size() != checked.size();
		LinearLayout ballLayout = null;
		if (createNew1)
		{
			removeAllViews();
			ballButtons.clear();
			omitViews.clear();
		}
		final int ballWidth = getBallWidth(ballStyle) + ballMarginX * 2;
		// Must match the column count in onTouchEvent, including the odd-column rule for style 8
		// below.
		int ballsPerRow = width / ballWidth;

		if ((ballStyle) == 8 && ballsPerRow % 2 == 0)
		{
			ballsPerRow--;
		}
		int maxOmit = -1;
		final int count = checked.size();
		int defaultColor = getContext().getResources().getColor(R.color.tc_default);
		int red = getContext().getResources().getColor(R.color.tc_red);
		for (int i = 0; i < count; i++)
		{
			// A new row starts every ballsPerRow balls. Its equal side margins centre the cells;
			// with width 1000 and cell 120 at 7 per row, the margins are 80 each.
			if (createNew1 && i % ballsPerRow == 0)
			{
				ballLayout = new LinearLayout(getContext());
				ballLayout.setOrientation(HORIZONTAL);
				LayoutParams rowLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				final int ballOffset = (width - ballsPerRow * ballWidth) / 2;
				rowLayoutParams.setMargins(ballOffset, 0, ballOffset, 0);
				ballLayout.setLayoutParams(rowLayoutParams);
				addView(ballLayout);
			}
			ToggleButton button;
			TextView omitView;
			// Each ball is a vertical wrapper with the button above its omit label. Both are
			// appended to their lists, so they share one index.
			if (createNew1)
			{
				button = new ToggleButton(getContext());
				LinearLayout answerLayout = new LinearLayout(getContext());
				answerLayout.setOrientation(VERTICAL);
				omitView = new TextView(getContext());
				omitView.setTextSize(12);

				LayoutParams answerLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				answerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

				answerLayout.addView(button);
				answerLayout.addView(omitView, answerLayoutParams);
				ballLayout.addView(answerLayout);

				ballButtons.add(button);
				omitViews.add(omitView);
			} else
			{
				button = ballButtons.get(i);
				omitView = omitViews.get(i);
				LinearLayout answerLayout = (LinearLayout) button.getParent();
			}

			omitView.setVisibility(showOmit ? VISIBLE : GONE);

			// Style 8 alternates: even indexes get the ball drawable and odd ones no background.
			if ((ballStyle) == 8)
			{
				button.setTypeface(fontFace);
				if (i % 2 == 0)
				{
					button.setBackgroundResource(ballResId);
				} else
                {
                    button.setBackgroundResource(0);
                }
			} else
            {
                button.setBackgroundResource(ballResId);
            }

			// ballview's params
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getBallWidth(ballStyle), getBallHeight(ballStyle));
			layoutParams.setMargins(ballMarginX, ballMarginY, ballMarginX, ballMarginY);

			button.setLayoutParams(layoutParams);

			// Style 6 gets no label text or colour. Omit text is filled only for styles other than
			// 6 and 8.
			if ((ballStyle) == 8)
			{
				button.setTextOn(textOnBall[i]);
				button.setTextOff(textOnBall[i]);
				if (textColor != null)
                {
                    button.setTextColor(textColor);
                }
				button.setTextSize(18);
			} else if ((ballStyle) != 6)
			{
				button.setTextOn(textOnBall[i]);
				button.setTextOff(textOnBall[i]);
				if (textColor != null)
                {
                    button.setTextColor(textColor);
                }
				if ((ballStyle) == 4)
                {
                    button.setTextSize(16);
                }
				else
                {
                    button.setTextSize(18);
                }
				// maxOmit keeps the first index holding the largest count. Balls past the end of
				// omitCount keep their old label text. Without counts, every label shows a
				// placeholder.
				if (showOmit && omitCount != null)
				{
					if (i < omitCount.length)
					{
						if (maxOmit == -1 || omitCount[i] > omitCount[maxOmit])
						{
							maxOmit = i;
						}
						omitView.setText("" + omitCount[i]);
						omitView.setTextColor(defaultColor);
					}
				} else if (showOmit)
				{
					omitView.setText("- -");
					omitView.setTextColor(defaultColor);
				}
			}
			button.setPadding(0, 0, 0, 0);
			button.setGravity(Gravity.CENTER);
			button.setVisibility(VISIBLE);
			// Syncs each button with checked, which matters in the restyle path where the buttons
			// are reused.
			button.setChecked(checked.get(i).booleanValue());
		}
		// In the restyle path no row was made here, so the last existing row is used. That way the
		// choose-all button stays at the bottom right.
		if (ballLayout == null)
		{
			final int count2 = getChildCount();
			if (count2 > 0)
			{
				ballLayout = (LinearLayout) getChildAt(count2 - 1);
			}
		}

		if (ballLayout != null)
		{
			// The button is found by tag, so it is created only once per row set. The weighted
			// spacer pushes it to the right end of the row, where onInterceptTouchEvent lets
			// touches through. Example: ball height 124 gives padding 17 and height 124 - 25 = 99.
			if (hasChooseAllButton)
			{
				Button selectButton2 = (Button) ballLayout.findViewWithTag("TAG_CHOOSE_ALL_BUTTON");
				if (selectButton2 == null)
				{
					selectButton2 = new Button(getContext());
					selectButtonPadding = getBallHeight(ballStyle) / 7;
					LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(getBallWidth(ballStyle),
							getBallHeight(ballStyle) - selectButtonPadding * 3 / 2);
					layoutParams2.setMargins(0, selectButtonPadding, 0, 0);
					selectButton2.setLayoutParams(layoutParams2);
					selectButton2.setOnClickListener(this);
					selectButton2.setTag("TAG_CHOOSE_ALL_BUTTON");

					View holder = new View(getContext());
					holder.setLayoutParams(new LinearLayout.LayoutParams(0, 1, 1));
					ballLayout.addView(holder);
					ballLayout.addView(selectButton2);
				} else
				{

					selectButton2.setVisibility(VISIBLE);
				}
			} else
			{
				// INVISIBLE keeps the button's space in the row, so the ball layout does not
				// shift.
				selectButton = ballLayout.findViewWithTag("TAG_CHOOSE_ALL_BUTTON");
				if (selectButton != null)
                {
                    selectButton.setVisibility(INVISIBLE);
                }
			}
		}
		// Red marks appear only when the largest count is above zero and there is more than one
		// ball. Every ball with a count equal to that largest one is marked.
		if (showOmit && maxOmit >= 0 && omitCount != null && omitCount[maxOmit] > 0)
		{
			if (omitViews.size() == 1)
            {
                TraceLog.endTrace("fillBalls", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
                return;
            }
			// Highlight every ball that has the largest omit count
			int i3;
			for (i3 = 0; i3 < omitViews.size() && i3 < omitCount.length; i3++)
			{
				if (omitCount[i3] != omitCount[maxOmit]) continue;
				omitViews.get(i3).setTextColor(red);
			}
		}
		TraceLog.endTrace("fillBalls", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Style 8 uses a fixed height scaled from 44dp. All other styles take 62/56 of the ball size
	 * with integer division; for example, a 112 px ball is 124 px tall.
	 */
	public final int getBallHeight(int style)
	{
		TraceLog.beginTrace("getBallHeight", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		if ((style == 8))
		{
			int r = (82 * DisplayTools.dipToPixel(getContext(), 44)) / 66;
			TraceLog.endTrace("getBallHeight", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return r;
		}
		int r = (62 * getBallSize(style)) / 56;
		TraceLog.endTrace("getBallHeight", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		return r;
	}

	/**
	 * Every style returns 38dp unless either DisplayTools device check is true, in which case it
	 * returns 60dp.
	 */
	public final int getBallSize(int style)
	{
		TraceLog.beginTrace("getBallSize", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		if (!DisplayTools.isTablet(getContext()) && !DisplayTools.isHuawei(getContext()))
		{
			if(style==0){
				int r = DisplayTools.dipToPixel(getContext(), 38);
				TraceLog.endTrace("getBallSize", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
				return r;
			}
			if(style==1){
				int r =  DisplayTools.dipToPixel(getContext(), 38);
				TraceLog.endTrace("getBallSize", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
				return r;
			}
			if(style==2){
				int r =  DisplayTools.dipToPixel(getContext(), 38);
				TraceLog.endTrace("getBallSize", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
				return r;
			}
			int r =  DisplayTools.dipToPixel(getContext(), 38);
			TraceLog.endTrace("getBallSize", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return r;
		}

		int r = DisplayTools.dipToPixel(getContext(), 60);
		TraceLog.endTrace("getBallSize", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		return r;
	}

	/**
	 * Styles 4, 5, 6 and 8 have fixed widths, and style 4 also depends on the device checks. Style
	 * 7 and every style not listed use the square ball size.
	 */
	public final int getBallWidth(int style)
	{
		TraceLog.beginTrace("getBallWidth", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		if (style == 4)
		{
			if (!DisplayTools.isTablet(getContext()) && !DisplayTools.isHuawei(getContext()))
			{
				int r = DisplayTools.dipToPixel(getContext(), 90);
				TraceLog.endTrace("getBallWidth", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
				return r;
			}
			int r = DisplayTools.dipToPixel(getContext(), 120);
			TraceLog.endTrace("getBallWidth", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return r;
		}
		if (style == 5)
		{
			int r = DisplayTools.dipToPixel(getContext(), 44);
			TraceLog.endTrace("getBallWidth", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return r;
		}
		if (style == 6)
		{
			int r = DisplayTools.dipToPixel(getContext(), 68);
			TraceLog.endTrace("getBallWidth", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return r;
		}
		if (style == 7)
		{
			int ballSize = getBallSize(style);

			int r = ballSize;
			TraceLog.endTrace("getBallWidth", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return r;
		}
		if ((style) == 8)
		{
			int r = DisplayTools.dipToPixel(getContext(), 44);
			TraceLog.endTrace("getBallWidth", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return r;
		}

		int r =  getBallSize(style);
		TraceLog.endTrace("getBallWidth", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		return r;
	}

	/**
	 * index must be a valid ballButtons index; onTouchEvent checks this before calling. A new
	 * button is built on each press with the pressed ball's text, larger serif bold text, and a
	 * clicked drawable. The drawable is red only when ballResId is the red ball and blue for any
	 * other resource. The popup is centred horizontally over the ball, with its bottom edge 4dp
	 * below the ball's bottom so it rises above the finger.
	 */
	public final void popupChosen(int index)
	{
		TraceLog.beginTrace("popupChosen", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		// Only the plain ball styles show an enlarged ball above the finger
		if (!(ballStyle == 4
				|| ballStyle == 5
				|| ballStyle == 6
				|| ballStyle == 7
				|| ballStyle == 8))
		{
			Context context = getContext();

			ToggleButton parent =  ballButtons.get(index);
			ToggleButton child = new ToggleButton(context);
			child.setBackgroundResource(ballResId);
			child.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			child.setTextOn(parent.getText());
			child.setTextOff(parent.getText());
			if (textColor != null)
                child.setTextColor(textColor);
			child.setPadding(0, DisplayTools.dipToPixel(getContext(), 8),
					0, 0);
			child.setTextSize(28);
			child.setTypeface(Typeface.SERIF, Typeface.BOLD);
			child.setGravity(Gravity.CENTER_HORIZONTAL);
			if (ballResId == R.drawable.btn_ball_red) {
				child.setBackgroundResource(R.drawable.ball_red_clicked);
			} else {
				child.setBackgroundResource(R.drawable.ball_blue_clicked);
			}

			child.setChecked(true);
			int[] parentCoord = new int[2];
			parent.getLocationOnScreen(parentCoord);
			Rect parentRect = new Rect(parentCoord[0], parentCoord[1], parentCoord[0] + parent.getWidth(),
					parentCoord[1] + parent.getHeight());
			child.measure(-2, -2);
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			int childX = parentRect.centerX() - childWidth / 2;
			int childY = parentRect.bottom - childHeight + DisplayTools.dipToPixel(context, 4);
			popupController.setContentView(child);
			popupController.showAtLocation(parent, Gravity.NO_GRAVITY, childX, childY);

			TraceLog.endTrace("popupChosen", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
			return;
		}

		TraceLog.endTrace("popupChosen", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Resets every ball to unchecked, then checks the indexes in chosen; an index at or above
	 * count throws from ArrayList.set, and duplicates are harmless. With count above 10, labels
	 * are 1-based and two digits, so count 33 gives "01" through "33". With count 10 or fewer,
	 * they are 0-based and unpadded, so count 10 gives "0" through "9". fillBalls then rebuilds if
	 * the count changed, or restyles otherwise.
	 */
	public final void setChosenResult(int count, ArrayList<Integer> chosen)
	{
		TraceLog.beginTrace("setChosenResult", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		checked.clear();
		CharSequence[] _textOnBall = new CharSequence[count];
		for (int i = 0; i < count; i++)
		{
			checked.add(false);
			_textOnBall[i] = (i + 1 < 10 && count > 10 ? "0"
					: "")
					+ (i + (count > 10 ? 1 : 0));
		}
		// Generated labels are used when none were set earlier, or when too few are held for count.
		if (textOnBall == null || textOnBall.length < count)
        {
            this.textOnBall = _textOnBall;
        }
		if (chosen != null)
		{
			Iterator<Integer> iterator = chosen.iterator();
			while (iterator.hasNext())
			{
				Integer num = iterator.next();
				checked.set(num, true);
			}
		}
		fillBalls();
		TraceLog.endTrace("setChosenResult", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	/**
	 * Ignores indexes outside the built buttons, so before the first fillBalls nothing is set.
	 * Unlike a touch, it does not call the listener.
	 */
	public void setChecked(int index, boolean isChecked)
	{
		TraceLog.beginTrace("setChecked", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
		if (index >= 0 && index < ballButtons.size())
		{
			ballButtons.get(index).setChecked(isChecked);
			checked.set(index, isChecked);
		}
		TraceLog.endTrace("setChecked", "com/talbetix/soulu/calculate/prize/bette/panel/BetteView");
	}

	public interface ChooseAllListener
	{
	}

	/**
	 * The chosen list is built new for each call, in ascending index order.
	 */
	public interface OnChosenChangedListener
	{
		/** Called after the ball at index was toggled, with the indexes of all chosen balls. */
		void onChosenChanged(BetteView view, int index, ArrayList<Integer> chosen);
	}
}

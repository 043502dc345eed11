/*
 * Lets the user pick balls for one lottery game ("ssq" or "dlt", from the gameEn extra) and a draw
 * period, then opens PrizeResultActivity with the game, the trimmed period and the bet as JSON.
 * onCreate builds the BetteItem and initView mounts the matching panel and wires the buttons. Ball
 * picks flow through ItemHolder into the item's per-group lists, and fillPriceWidget recomputes
 * count and price after each change. The period comes from a wheel dialog that onCreateDialog(1)
 * builds once and reuses, and whose OK handler writes selectedIndex and period for the query
 * button to read.
 */
package com.talbetix.soulu.calculate.prize;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talbetix.soulu.R;
import com.talbetix.soulu.calculate.prize.bette.panel.BetteView;
import com.talbetix.soulu.calculate.prize.bette.panel.DLTBettePanel;
import com.talbetix.soulu.calculate.prize.bette.panel.SSQBettePanel;
import com.talbetix.soulu.calculate.prize.widget.SelectorView;

import app.ui6.BaseTitleActivity2;
import app.ui6.ChooseNumbersDialogListener;
import app.ui6.ChooseNumbersFinishListener;
import app.lottery.BetteItem;
import http.JsonSerializer;
import ui.panel.BaseBettePanel;
import app.trace.TraceLog;
import app.util2.DisplayTools;
import widget.CustomAlertDialog;
import app.util.ToastHelper;

import java.util.ArrayList;

public class ChooseNumbersActivity extends BaseTitleActivity2 {

	/**
	 * Holds the chosen balls for each group; built in onCreate and then read and written by the
	 * panel, ItemHolder and both bottom buttons.
	 */
	public BetteItem betteItem = null;
	public BaseBettePanel bettePanel;

	public Button periodsButton;
	public Button clearButton;
	public Button queryButton;
	public TextView betteCountView;
	public TextView periodInfoView;

	public SelectorView periodPickerView;
	public CustomAlertDialog pickerDialog = null;

	/**
	 * Wheel position of the last confirmed period, -1 while none is confirmed; onCreateDialog
	 * moves the wheel back to it each time.
	 */
	public int selectedIndex = -1;
	/**
	 * Items of the period wheel; the OK handler indexes this list with the wheel's selection, so
	 * both must keep the same order.
	 */
	public final ArrayList<CharSequence> periodList = new ArrayList<>();

	public String gameEn;
	/**
	 * Label of the confirmed period, null until the OK handler sets it; the query needs it
	 * non-empty and longer than two characters.
	 */
	public String period;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		TraceLog.beginTrace("onCreate", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_number);
		Bundle bundle = this.getIntent().getExtras();
		// Without extras there is no game to build a bet for, so the screen closes.
		if (bundle != null) {
			gameEn = bundle.getString("gameEn");
			// the period extra is read but not used
			bundle.getString("period");
			betteItem = BetteItem.createItem(gameEn);
			setTitle("中奖查询");
			initView();
			// the period list is not requested, the call is only traced
			TraceLog.beginTrace("requestPeriodInfos", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
			TraceLog.endTrace("requestPeriodInfos", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
		} else {
			finish();
		}
		TraceLog.endTrace("onCreate", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
	}


	private void initView() {
		TraceLog.beginTrace("initView", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
		getLeftTitleButton().setVisibility(View.VISIBLE);
		getLeftTitleButton().setOnClickListener(new ChooseNumbersFinishListener(this));

		periodsButton = getPeriodsButton();
		periodsButton.setVisibility(View.VISIBLE);
		periodsButton.setOnClickListener(new ChooseNumbersDialogListener(this));

		periodInfoView = (TextView) findViewById(R.id.period_info_tv);
		periodInfoView.setText("");

		TextView hintView = (TextView) findViewById(R.id.bette_info_tv);

		// The hint text and the panel class both follow the game code.
		if ("ssq".equals(gameEn)) {
			hintView.setText("至少选择6个红球,1个蓝球");
			bettePanel = new SSQBettePanel(this, gameEn);
		} else if ("dlt".equals(gameEn)) {
			hintView.setText("至少选择5个红球,2个蓝球");
			bettePanel = new DLTBettePanel(this, gameEn);
		}

		ViewGroup areaLayout = (ViewGroup) findViewById(R.id.scroll_area);

		// The panel view is mounted first, then bound to betteItem and filled so its balls show
		// the item's current picks.
		areaLayout.addView(bettePanel.getView());

		bettePanel.setBette(betteItem);
		bettePanel.fillBettePanel();

		betteCountView = (TextView) findViewById(R.id.bette_count_tv);
		clearButton = (Button) findViewById(R.id.clear_btn);
		queryButton = (Button) findViewById(R.id.query_btn);

		// One listener class serves both buttons and tells them apart by view id.
		clearButton.setOnClickListener(new BtnClickListener());
		queryButton.setOnClickListener(new BtnClickListener());
		TraceLog.endTrace("initView", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
	}


	@Override
	public final Dialog onCreateDialog(int id) {
		TraceLog.beginTrace("onCreateDialog", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
		// Only id 1 is the period picker; any other id goes to the base class.
		if (id != 1) {
			Dialog result = super.onCreateDialog(id);
			TraceLog.endTrace("onCreateDialog", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
			return result;
		}
		ArrayList<CharSequence> selectablePeriods = periodList;

		if (null == selectablePeriods || selectablePeriods.size() == 0) {
			// the period list is not requested, the call is only traced
			TraceLog.beginTrace("requestPeriodInfos", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
			TraceLog.endTrace("requestPeriodInfos", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
		}

		// The dialog is built on the first call and cached, so later calls only reset the wheel
		// position.
		if (pickerDialog == null) {

			// 8 dip of side padding, converted to pixels for the decor view further down.
			int padding = DisplayTools.dipToPixel(this, 8);
			View layout = LayoutInflater.from(this).cloneInContext(this).inflate(R.layout.lk_roller_popup_selector_layout, null);
			periodPickerView = (SelectorView) layout.findViewById(R.id.wheel);
			periodPickerView.setItems(selectablePeriods);
			periodPickerView.setMarkRes(R.drawable.bette_selector_mark_bar);
			layout.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

				@Override
				public final void onClick(View v) {
					TraceLog.beginTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$3");
					int index = periodPickerView.getSelection();

					ArrayList<CharSequence> localPeriodList = periodList;

					TraceLog.beginTrace("setGame", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
					// A pick is taken only when the list has items and the wheel reports an index;
					// otherwise the dialog just closes and period keeps its old value.
					if (null != localPeriodList && localPeriodList.size() != 0 && index != -1) {
						selectedIndex = index;
						period = localPeriodList.get(index).toString();
						periodInfoView.setText(period);
					}
					TraceLog.endTrace("setGame", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");

					pickerDialog.dismiss();
					TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$3");
				}
			});
			layout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

				@Override
				public final void onClick(View v) {
					TraceLog.beginTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$4");
					pickerDialog.dismiss();
					TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$4");
				}
			});
			// inflater of the dialog builder, not used further
			LayoutInflater.from(this).cloneInContext(this);
			TraceLog.beginTrace("setView", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog$Builder");
			TraceLog.endTrace("setView", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog$Builder");
			TraceLog.beginTrace("create", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog$Builder");
			CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, R.style.AlertDialogStyle);
			// Background starts at -1 and is replaced by the transparent drawable once the dialog
			// is cached.
			customAlertDialog.backgroundRes = -1;
			customAlertDialog.gravity = Gravity.CENTER;
			TraceLog.beginTrace("init", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			// The window is stored so the padding step can reach the decor view; that step checks
			// it for null.
			customAlertDialog.window = customAlertDialog.getWindow();
			TraceLog.endTrace("init", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			TraceLog.beginTrace("apply", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog$Builder$Params");
			TraceLog.beginTrace("setIcon", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			TraceLog.endTrace("setIcon", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			customAlertDialog.setTitle(null);
			TraceLog.beginTrace("setMessage", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			TraceLog.endTrace("setMessage", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			TraceLog.beginTrace("setView", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			customAlertDialog.contentView = layout;
			TraceLog.endTrace("setView", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			// Back press and outside touch both cancel; no cancel listener is set, so cancelling
			// leaves the period as it was.
			customAlertDialog.setCancelable(true);
			customAlertDialog.setOnCancelListener(null);
			TraceLog.endTrace("apply", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog$Builder$Params");
			TraceLog.endTrace("create", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog$Builder");
			pickerDialog = customAlertDialog;
			TraceLog.beginTrace("setBackground", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			pickerDialog.backgroundRes = R.drawable.transparent;
			TraceLog.endTrace("setBackground", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			TraceLog.beginTrace("setPadding", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			if (pickerDialog.window != null) {
				pickerDialog.window.getDecorView().setPadding(padding, 0, padding, 0);
			}
			TraceLog.endTrace("setPadding", "com/talbetix/soulu/calculate/prize/widget/CustomAlertDialog");
			pickerDialog.setCanceledOnTouchOutside(true);
		}
		// Runs on every call, so a reopened dialog shows the last confirmed period rather than
		// where the wheel was left.
		periodPickerView.setSelection(selectedIndex);
		CustomAlertDialog customAlertDialog = pickerDialog;
		TraceLog.endTrace("onCreateDialog", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
		return customAlertDialog;
	}

	/**
	 * One listener per ball group; index is that group's position in betteItem.
	 */
	public final class ItemHolder implements BetteView.OnChosenChangedListener {
		public final int index;

		public ItemHolder(int loc) {
			index = loc;
		}

		/** Keeps this group's chosen balls in the bette item and updates the price line. */
		@Override
		public final void onChosenChanged(BetteView view, int ball, ArrayList<Integer> chosen) {
			// The group's list is emptied and refilled from the view's picks, so the item mirrors
			// the panel before the price is recomputed.
			ArrayList<Integer> balls = betteItem.getChosenBalls(index);
			balls.clear();
			balls.addAll(chosen);
			fillPriceWidget();
		}
	}

	/**
	 * Shows bet count and total price; for example 3 bets at a unit price of 2 reads "共3注,6元".
	 * With no bets the line is made INVISIBLE, which keeps its layout space.
	 */
	public final void fillPriceWidget() {
		TraceLog.beginTrace("fillPriceWidget", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
		long totalBetteCount = betteItem.getBetteCount();
		betteCountView.setText(String.format("共%1$d注,%2$d元", totalBetteCount, betteItem.getUnitPrice() * totalBetteCount));
		betteCountView.setVisibility(totalBetteCount > 0 ? View.VISIBLE : View.INVISIBLE);
		TraceLog.endTrace("fillPriceWidget", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity");
	}


	public final class BtnClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			TraceLog.beginTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$BtnClickListener");
			int viewId = v.getId();
			int i;
			if (viewId == R.id.clear_btn) {
				// For each group the stored picks are cleared and the same empty list is pushed
				// back to that group's ball view, then the price line is refreshed.
				for (i = 0; i < betteItem.groupCount; i++) {
					ArrayList<Integer> tmp;

					tmp = betteItem.getChosenBalls(i);
					tmp.clear();

					((BetteView) bettePanel.itemViews[i].findViewById(R.id.choose_panel)).setChosenResult(betteItem.getTotalBallCount(i), tmp);
				}
				fillPriceWidget();
			} else if (viewId == R.id.query_btn) {
				// A query needs at least one complete bet; otherwise a rule hint is shown and
				// nothing starts.
				if (betteItem.getBetteCount() < 1) {
					betteItem.getRuleCode();
					betteItem.showHint(0);
					ToastHelper.show(ChooseNumbersActivity.this, "");
					TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$BtnClickListener");
					return;
				}
				if (TextUtils.isEmpty(period)) {
					ToastHelper.show(ChooseNumbersActivity.this, "期次不能为空");
					TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$BtnClickListener");
					return;
				}
				// i now holds the period length; two characters or fewer leave nothing between the
				// wrappers, so the click does nothing.
				i =  period.length();
				if (i <= 2) {
					TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$BtnClickListener");
					return;
				} else {
					Intent intent = new Intent(ChooseNumbersActivity.this, PrizeResultActivity.class);
					intent.putExtra("gameEn", gameEn);

					// the shown period is wrapped in one leading and one trailing character
					intent.putExtra("period", period.substring(1, i - 1));

					// The bet travels to the result screen as a JSON string extra.
					String betteInfo = JsonSerializer.getInstance().serialize(betteItem);
					intent.putExtra("bette", betteInfo);
					startActivity(intent);
				}
			}
			TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/ChooseNumbersActivity$BtnClickListener");
		}
	}
}

package ui.panel;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.lottery.BetteItem;
import com.talbetix.soulu.calculate.prize.ChooseNumbersActivity;

/**
 * The ball-picking panel of a lottery bet: one row of balls for each ball group of the bet
 * (red, then blue). A subclass fills the rows in {@link #render()} with its ball styles; the
 * rows are inflated the first time and reused on later fills.
 */
public abstract class BaseBettePanel {
    public final ChooseNumbersActivity activity;
    /** The game, "ssq" or "dlt". */
    public final String key;
    public final LayoutInflater inflater;
    public final LinearLayout itemContainer;
    public BetteItem betInfo;
    public int columnCount;
    public int[] numbers;
    public ColorStateList[] textColors;
    public int itemCount;
    /** The rows are still to be inflated (the first fill). */
    public boolean hasSelection = true;
    public View[] itemViews = new View[0];

    public BaseBettePanel(ChooseNumbersActivity activity, String key) {
        this.activity = activity;
        this.key = key;
        this.inflater = LayoutInflater.from(activity);
        this.itemContainer = new LinearLayout(activity);
        this.itemContainer.setOrientation(LinearLayout.VERTICAL);
    }

    public View getView() {
        return itemContainer;
    }

    /** The bet whose balls the rows show and change. */
    public void setBette(BetteItem item) {
        betInfo = item;
        itemCount = item.groupCount;
        itemViews = new View[itemCount];
        hasSelection = true;
        itemContainer.removeAllViews();
    }

    public void fillBettePanel() {
        render();
        hasSelection = false;
    }

    public abstract void render();
}

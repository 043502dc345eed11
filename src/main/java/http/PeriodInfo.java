package http;

/**
 * One draw period of a lottery game, as the prize screens list them per game code; peroidName is
 * the period's name as shown.
 */
public final class PeriodInfo {
    public String peroidName;

    public String getPeroidName() {
        return peroidName;
    }
}

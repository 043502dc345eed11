package parser;

import java.util.ArrayList;

/** The parsed reply of a lottery request: its items and the result handed to the listener. */
public final class LotteryRequestTask {
    public ArrayList items;
    public Object result;
}

package app.event5;

import bus.EventHub;

/**
 * Event posted on EventHub when a gift was received; gift carries the level progress it caused
 * and may be null when the poster has none.
 */
public final class GiftReceivedEvent extends EventHub.Event {

    private final Gift gift;

    public GiftReceivedEvent() {
        this(null);
    }

    public GiftReceivedEvent(Gift gift) {
        this.gift = gift;
    }

    public Gift getGift() {
        return gift;
    }

    /** The received gift. */
    public static final class Gift {
        private final LevelInfo giftLevel;

        public Gift(LevelInfo giftLevel) {
            this.giftLevel = giftLevel;
        }

        public LevelInfo getGiftLevel() {
            return giftLevel;
        }
    }

    /** Level progress after the gift: the level's lower bound, the current level and value. */
    public static final class LevelInfo {
        private final Value min;
        private final boolean upgrade;
        private final int selfCurrentLevel;
        private final Value selfCurrent;

        public LevelInfo(Value min, boolean upgrade, int selfCurrentLevel, Value selfCurrent) {
            this.min = min;
            this.upgrade = upgrade;
            this.selfCurrentLevel = selfCurrentLevel;
            this.selfCurrent = selfCurrent;
        }

        public Value getMin() {
            return min;
        }

        public boolean isUpgrade() {
            return upgrade;
        }

        public int getSelfCurrentLevel() {
            return selfCurrentLevel;
        }

        public Value getSelfCurrent() {
            return selfCurrent;
        }
    }

    /** A numeric progress value. */
    public static final class Value {
        private final long value;

        public Value(long value) {
            this.value = value;
        }

        public int getInt() {
            return (int) value;
        }

        public long getLong() {
            return value;
        }
    }
}

/*
 * Event pairing a Long pk id with a PkRule; either may be null, independently of the other.
 */
package app.event4;

import app.image.EventBus2.Event2;

import com.talbetix.func.lantaren.data.PkRule;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class PkRuleEvent extends Event2 {
  @Nullable
  public final Long pkId;

  @Nullable
  public final PkRule rule;

  public PkRuleEvent(@Nullable Long pkId, @Nullable PkRule rule) {
    this.pkId = pkId;
    this.rule = rule;
  }
}

/*
 * Event wrapping a MsgEntity together with a self flag and an extra string. The only constructor
 * always sets kind to 1, and it stores null arguments unchanged.
 */
package app.event4;

import app.image.EventBus2.Event2;

import com.talbetix.soulu.common.data.custommsg.MsgEntity;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public final class MsgEntityEvent extends Event2 {
  @Nullable
  public final MsgEntity entity;

  public final int kind;

  @Nullable
  public final String extra;
  public final boolean self;

  public MsgEntityEvent(MsgEntity entity, boolean self, String extra) {
    this.entity = entity;
    this.self = self;
    this.extra = extra;
    this.kind = 1;
  }
}

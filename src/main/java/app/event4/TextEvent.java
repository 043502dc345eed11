/*
 * Event carrying one text string, stored with no null check.
 */
package app.event4;

import app.image.EventBus2.Event2;

/**
 * @noinspection ALL
 */
public final class TextEvent extends Event2 {
  public final String text;

  public TextEvent(String text) {
    this.text = text;
  }
}

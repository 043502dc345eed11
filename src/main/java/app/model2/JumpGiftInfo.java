/*
 * Serializable gift entry mapped from JSON by Gson through the context, giftUrl and jumpUrl keys
 * and read through getters; when a key is absent, Gson leaves that field null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @noinspection ALL
 */
public class JumpGiftInfo implements Serializable {
  @SerializedName("context")
  private String context;

  @SerializedName("giftUrl")
  private String giftUrl;

  @SerializedName("jumpUrl")
  private String jumpUrl;

  public final String getContext() {
    return this.context;
  }

  public final String getGiftUrl() {
    return this.giftUrl;
  }

  public final String getJumpUrl() {
    return this.jumpUrl;
  }
}

/*
 * Serializable gift entry mapped from JSON by Gson through the context, giftUrl and seedUrl keys;
 * only context has a getter.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @noinspection ALL
 */
public class SeedGiftInfo implements Serializable {
  @SerializedName("context")
  private String context;

  @SerializedName("giftUrl")
  private String giftUrl;

  @SerializedName("seedUrl")
  private String seedUrl;

  public final String getContext() {
    return this.context;
  }
}

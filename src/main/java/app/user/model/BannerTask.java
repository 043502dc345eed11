package app.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one task banner on the me page: its picture, its text and the link a tap opens.
 */
public class BannerTask {
    @SerializedName("id")
    private Long id;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("text")
    private String text;

    @SerializedName("link")
    private String link;

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}

/*
 * Response model for an image upload. It holds two image URLs, a normal one and a big one, and the
 * post id they belong to, next to the inherited result code.
 */
package com.talbetix.caipiao.circle.model.json;

public class UpLoadImageJson extends BaseModelJson {
    private String bigImageUrl;
    private String imageUrl;
    /**
     * An int, so it reads 0 when never set.
     */
    private int postId;

    public String getBigImageUrl() {
        return this.bigImageUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getPostId() {
        return this.postId;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }
}

package com.talbetix.caipiao.circle.model;

/**
 * The video of a post: its URL and the picture shown before it plays (a URL, or the local file
 * of a video just posted).
 */
public class VideoVO {
    private String videoUrl;
    private String thumbnail;

    public VideoVO() {
    }

    public VideoVO(String videoUrl, String thumbnail) {
        this.videoUrl = videoUrl;
        this.thumbnail = thumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}

/*
 * Response model for a board's post listing. It holds the board, a list of posts and the id of the
 * last post, on top of the inherited result code.
 */
package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.Board;
import com.talbetix.caipiao.circle.model.Post;

import java.util.List;

public class CirclePostsJson extends BaseModelJson {
    private Board board;
    /**
     * This is a plain int, so it reads 0 when never set.
     */
    private int lastPostId;
    private List<Post> posts;

    public Board getBoard() {
        return this.board;
    }

    public int getLastPostId() {
        return this.lastPostId;
    }

    public List<Post> getPosts() {
        return this.posts;
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    public void setLastPostId(int lastPostId) {
        this.lastPostId = lastPostId;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }
}

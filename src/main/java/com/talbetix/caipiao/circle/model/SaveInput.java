/*
 * Associates a board id with an input string.
 */
package com.talbetix.caipiao.circle.model;

public class SaveInput {

    private int boardId;
    private String input;

    public SaveInput() {
    }

    /**
     * Sets both fields at once; the no-argument constructor instead leaves boardId at 0 and input
     * null.
     */
    public SaveInput(int boardId, String input) {
        this.boardId = boardId;
        this.input = input;
    }

    public int getBoardId() {
        return boardId;
    }

    public String getInput() {
        return input;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public void setInput(String input) {
        this.input = input;
    }
}

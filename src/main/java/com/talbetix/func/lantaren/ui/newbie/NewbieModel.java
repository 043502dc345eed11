/*
 * Holds one newbie task chain as Gson builds it from JSON. The chain has a starting task, an
 * ordered task list, the current step, a total count, its room id and its name. Each
 * @SerializedName string is the JSON key, so a Java field can be renamed without breaking parsing,
 * but changing the annotation string breaks it. The getters and setters only read and write the
 * fields.
 */
package com.talbetix.func.lantaren.ui.newbie;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

import java.util.List;

public class NewbieModel implements IKeep {
    @SerializedName("initTask")
    private NewbieTask initTask;

    /**
     * The room id is kept as a String, so it is compared and passed on as text, not as a number.
     */
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("taskChainName")
    private String taskChainName;
    @SerializedName("taskList")
    private List<NewbieTask> taskList;
    /**
     * Primitive ints stay 0 when the JSON omits taskStep or totalCount, so 0 cannot be told apart
     * from a missing value.
     */
    @SerializedName("taskStep")
    private int taskStep;
    @SerializedName("totalCount")
    private int totalCount;

    /**
     * Static nested, so Gson can create it with no enclosing NewbieModel instance. Its fields are
     * private and have no accessors here, so Gson reads and writes them through reflection.
     * taskStatus defaults to 0 when absent, and every other field defaults to null, including
     * count-like values such as prizeCount, which are kept as Strings.
     */
    public static class NewbieTask {
        @SerializedName("taskId")
        private long taskId;
        @SerializedName("taskNumber")
        private String taskNumber;
        @SerializedName("prizeCount")
        private String prizeCount;
        @SerializedName("button")
        private String button;
        @SerializedName("buttonComplete")
        private String buttonComplete;
        @SerializedName("taskInfo")
        private String taskInfo;
        @SerializedName("taskType")
        private String taskType;
        @SerializedName("payload")
        private String payload;
        @SerializedName("taskStatus")
        private int taskStatus;
        @SerializedName("taskInitUrl")
        private String taskInitUrl;
        @SerializedName("taskClickUrl")
        private String taskClickUrl;
        @SerializedName("taskCompleteUrl")
        private String taskCompleteUrl;
        @SerializedName("taskCompleteInfo")
        private String taskCompleteInfo;
    }

    public NewbieTask getInitTask() {
        return initTask;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTaskChainName() {
        return taskChainName;
    }

    /**
     * Returns the stored list itself, not a copy, and null when the JSON had no taskList key.
     */
    public List<NewbieTask> getTaskList() {
        return taskList;
    }

    public int getTaskStep() {
        return taskStep;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setInitTask(NewbieTask initTask) {
        this.initTask = initTask;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTaskChainName(String taskChainName) {
        this.taskChainName = taskChainName;
    }

    public void setTaskList(List<NewbieTask> taskList) {
        this.taskList = taskList;
    }

    public void setTaskStep(int taskStep) {
        this.taskStep = taskStep;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

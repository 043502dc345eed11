/*
 * Describes one resource type: the constructor reads only its id from the chunk, and the caller
 * must set the name and entry IDs afterwards.
 */
package com.netease.htprotect.apk.resource.spec;

public final class TypeSpec {

    private String name;
    private short id;
    private long[] entryIds;

    public TypeSpec(ChunkReader chunkReader) {
        this.id = chunkReader.readShort();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public short getId() {
        return this.id;
    }

    private void setId(short id) {
        this.id = id;
    }

    private long[] getEntryIds() {
        return this.entryIds;
    }

    public void setEntryIds(long[] entryIds) {
        this.entryIds = entryIds;
    }

    public boolean hasEntryAt(int index) {
        // Needs setEntryIds first; with three entry IDs, index 2 gives true and index 3 gives
        // false.
        return index < this.entryIds.length;
    }

    @Override
    public String toString() {
        return "TypeSpec{" +
                "name='" + this.name + '\'' +
                ", id=" + this.id +
                '}';
    }

}

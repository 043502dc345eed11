package com.netease.caipiao.dcsdk.event;

import java.nio.ByteBuffer;

public final class ProtoEvent {
  private ProtoEvent() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code MapItem}
   */
  public  static final class MapItem extends
      com.google.protobuf.GeneratedMessageLite<
          MapItem, MapItem.Builder> implements
      MapItemOrBuilder {
    private MapItem() {
      key_ = "";
      value_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int KEY_FIELD_NUMBER = 1;
    private java.lang.String key_;
    /**
     * <code>string key = 1;</code>
     */
    @java.lang.Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>string key = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * <code>string key = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    /**
     * <code>string key = 1;</code>
     */
    private void setKey(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      key_ = value;
    }
    /**
     * <code>string key = 1;</code>
     */
    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      key_ = getDefaultInstance().getKey();
    }
    /**
     * <code>string key = 1;</code>
     */
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private java.lang.String value_;
    /**
     * <code>string value = 2;</code>
     */
    @java.lang.Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>string value = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getValue() {
      return value_;
    }
    /**
     * <code>string value = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>string value = 2;</code>
     */
    private void setValue(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      value_ = value;
    }
    /**
     * <code>string value = 2;</code>
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>string value = 2;</code>
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      value_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static MapItem parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MapItem parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MapItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MapItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapItem parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MapItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MapItem parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MapItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MapItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MapItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MapItem prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MapItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MapItem, Builder> implements
        MapItemOrBuilder {
      // Construct using com.netease.caipiao.dcsdk.event.ProtoEvent.MapItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string key = 1;</code>
       */
      @java.lang.Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      /**
       * <code>string key = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * <code>string key = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * <code>string key = 1;</code>
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>string key = 1;</code>
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * <code>string key = 1;</code>
       */
      public Builder setKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * <code>string value = 2;</code>
       */
      @java.lang.Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * <code>string value = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getValue() {
        return instance.getValue();
      }
      /**
       * <code>string value = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder setValue(
          java.lang.String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder setValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MapItem();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "key_",
              "value_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u0508\u0000" +
                "\u0002\u0508\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MapItem> parser = PARSER;
          if (parser == null) {
            synchronized (MapItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MapItem>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final MapItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MapItem();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MapItem.class, DEFAULT_INSTANCE);
    }

    public static MapItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MapItem> PARSER;

    public static com.google.protobuf.Parser<MapItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MapItemOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string key = 1;</code>
     */
    boolean hasKey();
    /**
     * <code>string key = 1;</code>
     */
    java.lang.String getKey();
    /**
     * <code>string key = 1;</code>
     */
    com.google.protobuf.ByteString
        getKeyBytes();

    /**
     * <code>string value = 2;</code>
     */
    boolean hasValue();
    /**
     * <code>string value = 2;</code>
     */
    java.lang.String getValue();
    /**
     * <code>string value = 2;</code>
     */
    com.google.protobuf.ByteString
        getValueBytes();
  }
  /**
   * Protobuf type {@code TalkAppEnterForeBackgroundMsg}
   */
  public  static final class TalkAppEnterForeBackgroundMsg extends
      com.google.protobuf.GeneratedMessageLite<
          TalkAppEnterForeBackgroundMsg, TalkAppEnterForeBackgroundMsg.Builder> implements
      TalkAppEnterForeBackgroundMsgOrBuilder {
    private TalkAppEnterForeBackgroundMsg() {
      this.eventName_ = "";
      this.appMemory_ = "";
      this.avalibleMemory_ = "";
      this.avalibleDisk_ = "";
      this.item_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int EVENTNAME_FIELD_NUMBER = 1;
    private java.lang.String eventName_;
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public boolean hasEventName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return eventName_;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      eventName_ = value;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void clearEventName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventName_ = getDefaultInstance().getEventName();
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventNameBytes(
        com.google.protobuf.ByteString value) {
      eventName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int APPMEMORY_FIELD_NUMBER = 3;
    private java.lang.String appMemory_;
    /**
     * <code>string appMemory = 3;</code>
     */
    @java.lang.Override
    public boolean hasAppMemory() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>string appMemory = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getAppMemory() {
      return appMemory_;
    }
    /**
     * <code>string appMemory = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppMemoryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appMemory_);
    }
    /**
     * <code>string appMemory = 3;</code>
     */
    private void setAppMemory(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      appMemory_ = value;
    }
    /**
     * <code>string appMemory = 3;</code>
     */
    private void clearAppMemory() {
      bitField0_ = (bitField0_ & ~0x00000002);
      appMemory_ = getDefaultInstance().getAppMemory();
    }
    /**
     * <code>string appMemory = 3;</code>
     */
    private void setAppMemoryBytes(
        com.google.protobuf.ByteString value) {
      appMemory_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int AVALIBLEMEMORY_FIELD_NUMBER = 4;
    private java.lang.String avalibleMemory_;
    /**
     * <code>string avalibleMemory = 4;</code>
     */
    @java.lang.Override
    public boolean hasAvalibleMemory() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>string avalibleMemory = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getAvalibleMemory() {
      return avalibleMemory_;
    }
    /**
     * <code>string avalibleMemory = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvalibleMemoryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avalibleMemory_);
    }
    /**
     * <code>string avalibleMemory = 4;</code>
     */
    private void setAvalibleMemory(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      avalibleMemory_ = value;
    }
    /**
     * <code>string avalibleMemory = 4;</code>
     */
    private void clearAvalibleMemory() {
      bitField0_ = (bitField0_ & ~0x00000004);
      avalibleMemory_ = getDefaultInstance().getAvalibleMemory();
    }
    /**
     * <code>string avalibleMemory = 4;</code>
     */
    private void setAvalibleMemoryBytes(
        com.google.protobuf.ByteString value) {
      avalibleMemory_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int AVALIBLEDISK_FIELD_NUMBER = 5;
    private java.lang.String avalibleDisk_;
    /**
     * <code>string avalibleDisk = 5;</code>
     */
    @java.lang.Override
    public boolean hasAvalibleDisk() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>string avalibleDisk = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getAvalibleDisk() {
      return avalibleDisk_;
    }
    /**
     * <code>string avalibleDisk = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvalibleDiskBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avalibleDisk_);
    }
    /**
     * <code>string avalibleDisk = 5;</code>
     */
    private void setAvalibleDisk(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      avalibleDisk_ = value;
    }
    /**
     * <code>string avalibleDisk = 5;</code>
     */
    private void clearAvalibleDisk() {
      bitField0_ = (bitField0_ & ~0x00000008);
      avalibleDisk_ = getDefaultInstance().getAvalibleDisk();
    }
    /**
     * <code>string avalibleDisk = 5;</code>
     */
    private void setAvalibleDiskBytes(
        com.google.protobuf.ByteString value) {
      avalibleDisk_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int ITEM_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<MapItem> item_;
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    @java.lang.Override
    public java.util.List<MapItem> getItemList() {
      return item_;
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    public java.util.List<? extends MapItemOrBuilder>
        getItemOrBuilderList() {
      return item_;
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    @java.lang.Override
    public int getItemCount() {
      return item_.size();
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    @java.lang.Override
    public MapItem getItem(int index) {
      return item_.get(index);
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    public MapItemOrBuilder getItemOrBuilder(
        int index) {
      return item_.get(index);
    }
    private void ensureItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MapItem> tmp = item_;
      if (!tmp.isModifiable()) {
        item_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    private void setItem(
        int index, MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.set(index, value);
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    private void addItem(MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(value);
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    private void addItem(
        int index, MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(index, value);
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    private void addAllItem(
        java.lang.Iterable<? extends MapItem> values) {
      ensureItemIsMutable();
      com.google.protobuf.AbstractMessageLite
          .addAll(values, item_);
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    private void clearItem() {
      item_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    private void removeItem(int index) {
      ensureItemIsMutable();
      item_.remove(index);
    }

    public static TalkAppEnterForeBackgroundMsg parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TalkAppEnterForeBackgroundMsg parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TalkAppEnterForeBackgroundMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TalkAppEnterForeBackgroundMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TalkAppEnterForeBackgroundMsg prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TalkAppEnterForeBackgroundMsg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TalkAppEnterForeBackgroundMsg, Builder> implements
        TalkAppEnterForeBackgroundMsgOrBuilder {
      // Construct using com.netease.caipiao.dcsdk.event.ProtoEvent.TalkAppEnterForeBackgroundMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public boolean hasEventName() {
        return instance.hasEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getEventName() {
        return instance.getEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEventNameBytes() {
        return instance.getEventNameBytes();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventName(
          java.lang.String value) {
        copyOnWrite();
        instance.setEventName(value);
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder clearEventName() {
        copyOnWrite();
        instance.clearEventName();
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventNameBytes(value);
        return this;
      }

      /**
       * <code>string appMemory = 3;</code>
       */
      @java.lang.Override
      public boolean hasAppMemory() {
        return instance.hasAppMemory();
      }
      /**
       * <code>string appMemory = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getAppMemory() {
        return instance.getAppMemory();
      }
      /**
       * <code>string appMemory = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppMemoryBytes() {
        return instance.getAppMemoryBytes();
      }
      /**
       * <code>string appMemory = 3;</code>
       */
      public Builder setAppMemory(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppMemory(value);
        return this;
      }
      /**
       * <code>string appMemory = 3;</code>
       */
      public Builder clearAppMemory() {
        copyOnWrite();
        instance.clearAppMemory();
        return this;
      }
      /**
       * <code>string appMemory = 3;</code>
       */
      public Builder setAppMemoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppMemoryBytes(value);
        return this;
      }

      /**
       * <code>string avalibleMemory = 4;</code>
       */
      @java.lang.Override
      public boolean hasAvalibleMemory() {
        return instance.hasAvalibleMemory();
      }
      /**
       * <code>string avalibleMemory = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getAvalibleMemory() {
        return instance.getAvalibleMemory();
      }
      /**
       * <code>string avalibleMemory = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAvalibleMemoryBytes() {
        return instance.getAvalibleMemoryBytes();
      }
      /**
       * <code>string avalibleMemory = 4;</code>
       */
      public Builder setAvalibleMemory(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvalibleMemory(value);
        return this;
      }
      /**
       * <code>string avalibleMemory = 4;</code>
       */
      public Builder clearAvalibleMemory() {
        copyOnWrite();
        instance.clearAvalibleMemory();
        return this;
      }
      /**
       * <code>string avalibleMemory = 4;</code>
       */
      public Builder setAvalibleMemoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvalibleMemoryBytes(value);
        return this;
      }

      /**
       * <code>string avalibleDisk = 5;</code>
       */
      @java.lang.Override
      public boolean hasAvalibleDisk() {
        return instance.hasAvalibleDisk();
      }
      /**
       * <code>string avalibleDisk = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getAvalibleDisk() {
        return instance.getAvalibleDisk();
      }
      /**
       * <code>string avalibleDisk = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAvalibleDiskBytes() {
        return instance.getAvalibleDiskBytes();
      }
      /**
       * <code>string avalibleDisk = 5;</code>
       */
      public Builder setAvalibleDisk(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvalibleDisk(value);
        return this;
      }
      /**
       * <code>string avalibleDisk = 5;</code>
       */
      public Builder clearAvalibleDisk() {
        copyOnWrite();
        instance.clearAvalibleDisk();
        return this;
      }
      /**
       * <code>string avalibleDisk = 5;</code>
       */
      public Builder setAvalibleDiskBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvalibleDiskBytes(value);
        return this;
      }

      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      @java.lang.Override
      public java.util.List<MapItem> getItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemList());
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      @java.lang.Override
      public int getItemCount() {
        return instance.getItemCount();
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      @java.lang.Override
      public MapItem getItem(int index) {
        return instance.getItem(index);
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder setItem(
          int index, MapItem value) {
        copyOnWrite();
        instance.setItem(index, value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder setItem(
          int index, MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder addItem(MapItem value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder addItem(
          int index, MapItem value) {
        copyOnWrite();
        instance.addItem(index, value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder addItem(
          MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder addItem(
          int index, MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder addAllItem(
          java.lang.Iterable<? extends MapItem> values) {
        copyOnWrite();
        instance.addAllItem(values);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder clearItem() {
        copyOnWrite();
        instance.clearItem();
        return this;
      }
      /**
       * <code>repeated .MapItem item = 6;</code>
       */
      public Builder removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TalkAppEnterForeBackgroundMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "eventName_",
              "appMemory_",
              "avalibleMemory_",
              "avalibleDisk_",
              "item_",
              MapItem.class,
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0001\u0002\u0001\u0508\u0000" +
                "\u0003\b\u0001\u0004\b\u0002\u0005\b\u0003\u0006\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TalkAppEnterForeBackgroundMsg> parser = PARSER;
          if (parser == null) {
            synchronized (TalkAppEnterForeBackgroundMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TalkAppEnterForeBackgroundMsg>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final TalkAppEnterForeBackgroundMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TalkAppEnterForeBackgroundMsg();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TalkAppEnterForeBackgroundMsg.class, DEFAULT_INSTANCE);
    }

    public static TalkAppEnterForeBackgroundMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TalkAppEnterForeBackgroundMsg> PARSER;

    public static com.google.protobuf.Parser<TalkAppEnterForeBackgroundMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TalkAppEnterForeBackgroundMsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string eventName = 1;</code>
     */
    boolean hasEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    java.lang.String getEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    com.google.protobuf.ByteString
        getEventNameBytes();

    /**
     * <code>string appMemory = 3;</code>
     */
    boolean hasAppMemory();
    /**
     * <code>string appMemory = 3;</code>
     */
    java.lang.String getAppMemory();
    /**
     * <code>string appMemory = 3;</code>
     */
    com.google.protobuf.ByteString
        getAppMemoryBytes();

    /**
     * <code>string avalibleMemory = 4;</code>
     */
    boolean hasAvalibleMemory();
    /**
     * <code>string avalibleMemory = 4;</code>
     */
    java.lang.String getAvalibleMemory();
    /**
     * <code>string avalibleMemory = 4;</code>
     */
    com.google.protobuf.ByteString
        getAvalibleMemoryBytes();

    /**
     * <code>string avalibleDisk = 5;</code>
     */
    boolean hasAvalibleDisk();
    /**
     * <code>string avalibleDisk = 5;</code>
     */
    java.lang.String getAvalibleDisk();
    /**
     * <code>string avalibleDisk = 5;</code>
     */
    com.google.protobuf.ByteString
        getAvalibleDiskBytes();

    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    java.util.List<MapItem> 
        getItemList();
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    MapItem getItem(int index);
    /**
     * <code>repeated .MapItem item = 6;</code>
     */
    int getItemCount();
  }
  /**
   * Protobuf type {@code TalkAppColdStartMsg}
   */
  public  static final class TalkAppColdStartMsg extends
      com.google.protobuf.GeneratedMessageLite<
          TalkAppColdStartMsg, TalkAppColdStartMsg.Builder> implements
      TalkAppColdStartMsgOrBuilder {
    private TalkAppColdStartMsg() {
      this.eventName_ = "";
      this.idfa_ = "";
      this.appBundle_ = "";
      this.appBuildVersion_ = "";
      this.systemName_ = "";
      this.avalibleDisk_ = "";
      this.totalDisk_ = "";
      this.appMemory_ = "";
      this.avalibleMemory_ = "";
      this.totalMemory_ = "";
      this.batteryLevel_ = "";
      this.item_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int EVENTNAME_FIELD_NUMBER = 1;
    private java.lang.String eventName_;
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public boolean hasEventName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return eventName_;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      eventName_ = value;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void clearEventName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventName_ = getDefaultInstance().getEventName();
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventNameBytes(
        com.google.protobuf.ByteString value) {
      eventName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int IDFA_FIELD_NUMBER = 3;
    private java.lang.String idfa_;
    /**
     * <code>string idfa = 3;</code>
     */
    @java.lang.Override
    public boolean hasIdfa() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>string idfa = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getIdfa() {
      return idfa_;
    }
    /**
     * <code>string idfa = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdfaBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(idfa_);
    }
    /**
     * <code>string idfa = 3;</code>
     */
    private void setIdfa(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      idfa_ = value;
    }
    /**
     * <code>string idfa = 3;</code>
     */
    private void clearIdfa() {
      bitField0_ = (bitField0_ & ~0x00000002);
      idfa_ = getDefaultInstance().getIdfa();
    }
    /**
     * <code>string idfa = 3;</code>
     */
    private void setIdfaBytes(
        com.google.protobuf.ByteString value) {
      idfa_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int APPBUNDLE_FIELD_NUMBER = 4;
    private java.lang.String appBundle_;
    /**
     * <code>string appBundle = 4;</code>
     */
    @java.lang.Override
    public boolean hasAppBundle() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>string appBundle = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getAppBundle() {
      return appBundle_;
    }
    /**
     * <code>string appBundle = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppBundleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appBundle_);
    }
    /**
     * <code>string appBundle = 4;</code>
     */
    private void setAppBundle(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      appBundle_ = value;
    }
    /**
     * <code>string appBundle = 4;</code>
     */
    private void clearAppBundle() {
      bitField0_ = (bitField0_ & ~0x00000004);
      appBundle_ = getDefaultInstance().getAppBundle();
    }
    /**
     * <code>string appBundle = 4;</code>
     */
    private void setAppBundleBytes(
        com.google.protobuf.ByteString value) {
      appBundle_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int APPBUILDVERSION_FIELD_NUMBER = 5;
    private java.lang.String appBuildVersion_;
    /**
     * <code>string appBuildVersion = 5;</code>
     */
    @java.lang.Override
    public boolean hasAppBuildVersion() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>string appBuildVersion = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getAppBuildVersion() {
      return appBuildVersion_;
    }
    /**
     * <code>string appBuildVersion = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppBuildVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appBuildVersion_);
    }
    /**
     * <code>string appBuildVersion = 5;</code>
     */
    private void setAppBuildVersion(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      appBuildVersion_ = value;
    }
    /**
     * <code>string appBuildVersion = 5;</code>
     */
    private void clearAppBuildVersion() {
      bitField0_ = (bitField0_ & ~0x00000008);
      appBuildVersion_ = getDefaultInstance().getAppBuildVersion();
    }
    /**
     * <code>string appBuildVersion = 5;</code>
     */
    private void setAppBuildVersionBytes(
        com.google.protobuf.ByteString value) {
      appBuildVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int SYSTEMNAME_FIELD_NUMBER = 6;
    private java.lang.String systemName_;
    /**
     * <code>string systemName = 6;</code>
     */
    @java.lang.Override
    public boolean hasSystemName() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>string systemName = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getSystemName() {
      return systemName_;
    }
    /**
     * <code>string systemName = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSystemNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(systemName_);
    }
    /**
     * <code>string systemName = 6;</code>
     */
    private void setSystemName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      systemName_ = value;
    }
    /**
     * <code>string systemName = 6;</code>
     */
    private void clearSystemName() {
      bitField0_ = (bitField0_ & ~0x00000010);
      systemName_ = getDefaultInstance().getSystemName();
    }
    /**
     * <code>string systemName = 6;</code>
     */
    private void setSystemNameBytes(
        com.google.protobuf.ByteString value) {
      systemName_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int AVALIBLEDISK_FIELD_NUMBER = 7;
    private java.lang.String avalibleDisk_;
    /**
     * <code>string avalibleDisk = 7;</code>
     */
    @java.lang.Override
    public boolean hasAvalibleDisk() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>string avalibleDisk = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getAvalibleDisk() {
      return avalibleDisk_;
    }
    /**
     * <code>string avalibleDisk = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvalibleDiskBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avalibleDisk_);
    }
    /**
     * <code>string avalibleDisk = 7;</code>
     */
    private void setAvalibleDisk(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      avalibleDisk_ = value;
    }
    /**
     * <code>string avalibleDisk = 7;</code>
     */
    private void clearAvalibleDisk() {
      bitField0_ = (bitField0_ & ~0x00000020);
      avalibleDisk_ = getDefaultInstance().getAvalibleDisk();
    }
    /**
     * <code>string avalibleDisk = 7;</code>
     */
    private void setAvalibleDiskBytes(
        com.google.protobuf.ByteString value) {
      avalibleDisk_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int TOTALDISK_FIELD_NUMBER = 8;
    private java.lang.String totalDisk_;
    /**
     * <code>string totalDisk = 8;</code>
     */
    @java.lang.Override
    public boolean hasTotalDisk() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>string totalDisk = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getTotalDisk() {
      return totalDisk_;
    }
    /**
     * <code>string totalDisk = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTotalDiskBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(totalDisk_);
    }
    /**
     * <code>string totalDisk = 8;</code>
     */
    private void setTotalDisk(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      totalDisk_ = value;
    }
    /**
     * <code>string totalDisk = 8;</code>
     */
    private void clearTotalDisk() {
      bitField0_ = (bitField0_ & ~0x00000040);
      totalDisk_ = getDefaultInstance().getTotalDisk();
    }
    /**
     * <code>string totalDisk = 8;</code>
     */
    private void setTotalDiskBytes(
        com.google.protobuf.ByteString value) {
      totalDisk_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int APPMEMORY_FIELD_NUMBER = 9;
    private java.lang.String appMemory_;
    /**
     * <code>string appMemory = 9;</code>
     */
    @java.lang.Override
    public boolean hasAppMemory() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>string appMemory = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getAppMemory() {
      return appMemory_;
    }
    /**
     * <code>string appMemory = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppMemoryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appMemory_);
    }
    /**
     * <code>string appMemory = 9;</code>
     */
    private void setAppMemory(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      appMemory_ = value;
    }
    /**
     * <code>string appMemory = 9;</code>
     */
    private void clearAppMemory() {
      bitField0_ = (bitField0_ & ~0x00000080);
      appMemory_ = getDefaultInstance().getAppMemory();
    }
    /**
     * <code>string appMemory = 9;</code>
     */
    private void setAppMemoryBytes(
        com.google.protobuf.ByteString value) {
      appMemory_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int AVALIBLEMEMORY_FIELD_NUMBER = 10;
    private java.lang.String avalibleMemory_;
    /**
     * <code>string avalibleMemory = 10;</code>
     */
    @java.lang.Override
    public boolean hasAvalibleMemory() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>string avalibleMemory = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getAvalibleMemory() {
      return avalibleMemory_;
    }
    /**
     * <code>string avalibleMemory = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvalibleMemoryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avalibleMemory_);
    }
    /**
     * <code>string avalibleMemory = 10;</code>
     */
    private void setAvalibleMemory(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000100;
      avalibleMemory_ = value;
    }
    /**
     * <code>string avalibleMemory = 10;</code>
     */
    private void clearAvalibleMemory() {
      bitField0_ = (bitField0_ & ~0x00000100);
      avalibleMemory_ = getDefaultInstance().getAvalibleMemory();
    }
    /**
     * <code>string avalibleMemory = 10;</code>
     */
    private void setAvalibleMemoryBytes(
        com.google.protobuf.ByteString value) {
      avalibleMemory_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }

    public static final int TOTALMEMORY_FIELD_NUMBER = 11;
    private java.lang.String totalMemory_;
    /**
     * <code>string totalMemory = 11;</code>
     */
    @java.lang.Override
    public boolean hasTotalMemory() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>string totalMemory = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getTotalMemory() {
      return totalMemory_;
    }
    /**
     * <code>string totalMemory = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTotalMemoryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(totalMemory_);
    }
    /**
     * <code>string totalMemory = 11;</code>
     */
    private void setTotalMemory(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000200;
      totalMemory_ = value;
    }
    /**
     * <code>string totalMemory = 11;</code>
     */
    private void clearTotalMemory() {
      bitField0_ = (bitField0_ & ~0x00000200);
      totalMemory_ = getDefaultInstance().getTotalMemory();
    }
    /**
     * <code>string totalMemory = 11;</code>
     */
    private void setTotalMemoryBytes(
        com.google.protobuf.ByteString value) {
      totalMemory_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }

    public static final int BATTERYLEVEL_FIELD_NUMBER = 12;
    private java.lang.String batteryLevel_;
    /**
     * <code>string batteryLevel = 12;</code>
     */
    @java.lang.Override
    public boolean hasBatteryLevel() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>string batteryLevel = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getBatteryLevel() {
      return batteryLevel_;
    }
    /**
     * <code>string batteryLevel = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBatteryLevelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(batteryLevel_);
    }
    /**
     * <code>string batteryLevel = 12;</code>
     */
    private void setBatteryLevel(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000400;
      batteryLevel_ = value;
    }
    /**
     * <code>string batteryLevel = 12;</code>
     */
    private void clearBatteryLevel() {
      bitField0_ = (bitField0_ & ~0x00000400);
      batteryLevel_ = getDefaultInstance().getBatteryLevel();
    }
    /**
     * <code>string batteryLevel = 12;</code>
     */
    private void setBatteryLevelBytes(
        com.google.protobuf.ByteString value) {
      batteryLevel_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    public static final int ITEM_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<MapItem> item_;
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    @java.lang.Override
    public java.util.List<MapItem> getItemList() {
      return item_;
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    public java.util.List<? extends MapItemOrBuilder>
        getItemOrBuilderList() {
      return item_;
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    @java.lang.Override
    public int getItemCount() {
      return item_.size();
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    @java.lang.Override
    public MapItem getItem(int index) {
      return item_.get(index);
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    public MapItemOrBuilder getItemOrBuilder(
        int index) {
      return item_.get(index);
    }
    private void ensureItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MapItem> tmp = item_;
      if (!tmp.isModifiable()) {
        item_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    private void setItem(
        int index, MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.set(index, value);
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    private void addItem(MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(value);
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    private void addItem(
        int index, MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(index, value);
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    private void addAllItem(
        java.lang.Iterable<? extends MapItem> values) {
      ensureItemIsMutable();
      com.google.protobuf.AbstractMessageLite
          .addAll(values, item_);
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    private void clearItem() {
      item_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    private void removeItem(int index) {
      ensureItemIsMutable();
      item_.remove(index);
    }

    public static TalkAppColdStartMsg parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkAppColdStartMsg parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkAppColdStartMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkAppColdStartMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkAppColdStartMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkAppColdStartMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkAppColdStartMsg parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TalkAppColdStartMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TalkAppColdStartMsg parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TalkAppColdStartMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TalkAppColdStartMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TalkAppColdStartMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TalkAppColdStartMsg prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TalkAppColdStartMsg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TalkAppColdStartMsg, Builder> implements
        TalkAppColdStartMsgOrBuilder {
      // Construct using com.netease.caipiao.dcsdk.event.ProtoEvent.TalkAppColdStartMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public boolean hasEventName() {
        return instance.hasEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getEventName() {
        return instance.getEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEventNameBytes() {
        return instance.getEventNameBytes();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventName(
          java.lang.String value) {
        copyOnWrite();
        instance.setEventName(value);
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder clearEventName() {
        copyOnWrite();
        instance.clearEventName();
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventNameBytes(value);
        return this;
      }

      /**
       * <code>string idfa = 3;</code>
       */
      @java.lang.Override
      public boolean hasIdfa() {
        return instance.hasIdfa();
      }
      /**
       * <code>string idfa = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getIdfa() {
        return instance.getIdfa();
      }
      /**
       * <code>string idfa = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdfaBytes() {
        return instance.getIdfaBytes();
      }
      /**
       * <code>string idfa = 3;</code>
       */
      public Builder setIdfa(
          java.lang.String value) {
        copyOnWrite();
        instance.setIdfa(value);
        return this;
      }
      /**
       * <code>string idfa = 3;</code>
       */
      public Builder clearIdfa() {
        copyOnWrite();
        instance.clearIdfa();
        return this;
      }
      /**
       * <code>string idfa = 3;</code>
       */
      public Builder setIdfaBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdfaBytes(value);
        return this;
      }

      /**
       * <code>string appBundle = 4;</code>
       */
      @java.lang.Override
      public boolean hasAppBundle() {
        return instance.hasAppBundle();
      }
      /**
       * <code>string appBundle = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getAppBundle() {
        return instance.getAppBundle();
      }
      /**
       * <code>string appBundle = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppBundleBytes() {
        return instance.getAppBundleBytes();
      }
      /**
       * <code>string appBundle = 4;</code>
       */
      public Builder setAppBundle(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppBundle(value);
        return this;
      }
      /**
       * <code>string appBundle = 4;</code>
       */
      public Builder clearAppBundle() {
        copyOnWrite();
        instance.clearAppBundle();
        return this;
      }
      /**
       * <code>string appBundle = 4;</code>
       */
      public Builder setAppBundleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppBundleBytes(value);
        return this;
      }

      /**
       * <code>string appBuildVersion = 5;</code>
       */
      @java.lang.Override
      public boolean hasAppBuildVersion() {
        return instance.hasAppBuildVersion();
      }
      /**
       * <code>string appBuildVersion = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getAppBuildVersion() {
        return instance.getAppBuildVersion();
      }
      /**
       * <code>string appBuildVersion = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppBuildVersionBytes() {
        return instance.getAppBuildVersionBytes();
      }
      /**
       * <code>string appBuildVersion = 5;</code>
       */
      public Builder setAppBuildVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppBuildVersion(value);
        return this;
      }
      /**
       * <code>string appBuildVersion = 5;</code>
       */
      public Builder clearAppBuildVersion() {
        copyOnWrite();
        instance.clearAppBuildVersion();
        return this;
      }
      /**
       * <code>string appBuildVersion = 5;</code>
       */
      public Builder setAppBuildVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppBuildVersionBytes(value);
        return this;
      }

      /**
       * <code>string systemName = 6;</code>
       */
      @java.lang.Override
      public boolean hasSystemName() {
        return instance.hasSystemName();
      }
      /**
       * <code>string systemName = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getSystemName() {
        return instance.getSystemName();
      }
      /**
       * <code>string systemName = 6;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSystemNameBytes() {
        return instance.getSystemNameBytes();
      }
      /**
       * <code>string systemName = 6;</code>
       */
      public Builder setSystemName(
          java.lang.String value) {
        copyOnWrite();
        instance.setSystemName(value);
        return this;
      }
      /**
       * <code>string systemName = 6;</code>
       */
      public Builder clearSystemName() {
        copyOnWrite();
        instance.clearSystemName();
        return this;
      }
      /**
       * <code>string systemName = 6;</code>
       */
      public Builder setSystemNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSystemNameBytes(value);
        return this;
      }

      /**
       * <code>string avalibleDisk = 7;</code>
       */
      @java.lang.Override
      public boolean hasAvalibleDisk() {
        return instance.hasAvalibleDisk();
      }
      /**
       * <code>string avalibleDisk = 7;</code>
       */
      @java.lang.Override
      public java.lang.String getAvalibleDisk() {
        return instance.getAvalibleDisk();
      }
      /**
       * <code>string avalibleDisk = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAvalibleDiskBytes() {
        return instance.getAvalibleDiskBytes();
      }
      /**
       * <code>string avalibleDisk = 7;</code>
       */
      public Builder setAvalibleDisk(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvalibleDisk(value);
        return this;
      }
      /**
       * <code>string avalibleDisk = 7;</code>
       */
      public Builder clearAvalibleDisk() {
        copyOnWrite();
        instance.clearAvalibleDisk();
        return this;
      }
      /**
       * <code>string avalibleDisk = 7;</code>
       */
      public Builder setAvalibleDiskBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvalibleDiskBytes(value);
        return this;
      }

      /**
       * <code>string totalDisk = 8;</code>
       */
      @java.lang.Override
      public boolean hasTotalDisk() {
        return instance.hasTotalDisk();
      }
      /**
       * <code>string totalDisk = 8;</code>
       */
      @java.lang.Override
      public java.lang.String getTotalDisk() {
        return instance.getTotalDisk();
      }
      /**
       * <code>string totalDisk = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTotalDiskBytes() {
        return instance.getTotalDiskBytes();
      }
      /**
       * <code>string totalDisk = 8;</code>
       */
      public Builder setTotalDisk(
          java.lang.String value) {
        copyOnWrite();
        instance.setTotalDisk(value);
        return this;
      }
      /**
       * <code>string totalDisk = 8;</code>
       */
      public Builder clearTotalDisk() {
        copyOnWrite();
        instance.clearTotalDisk();
        return this;
      }
      /**
       * <code>string totalDisk = 8;</code>
       */
      public Builder setTotalDiskBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTotalDiskBytes(value);
        return this;
      }

      /**
       * <code>string appMemory = 9;</code>
       */
      @java.lang.Override
      public boolean hasAppMemory() {
        return instance.hasAppMemory();
      }
      /**
       * <code>string appMemory = 9;</code>
       */
      @java.lang.Override
      public java.lang.String getAppMemory() {
        return instance.getAppMemory();
      }
      /**
       * <code>string appMemory = 9;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppMemoryBytes() {
        return instance.getAppMemoryBytes();
      }
      /**
       * <code>string appMemory = 9;</code>
       */
      public Builder setAppMemory(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppMemory(value);
        return this;
      }
      /**
       * <code>string appMemory = 9;</code>
       */
      public Builder clearAppMemory() {
        copyOnWrite();
        instance.clearAppMemory();
        return this;
      }
      /**
       * <code>string appMemory = 9;</code>
       */
      public Builder setAppMemoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppMemoryBytes(value);
        return this;
      }

      /**
       * <code>string avalibleMemory = 10;</code>
       */
      @java.lang.Override
      public boolean hasAvalibleMemory() {
        return instance.hasAvalibleMemory();
      }
      /**
       * <code>string avalibleMemory = 10;</code>
       */
      @java.lang.Override
      public java.lang.String getAvalibleMemory() {
        return instance.getAvalibleMemory();
      }
      /**
       * <code>string avalibleMemory = 10;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAvalibleMemoryBytes() {
        return instance.getAvalibleMemoryBytes();
      }
      /**
       * <code>string avalibleMemory = 10;</code>
       */
      public Builder setAvalibleMemory(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvalibleMemory(value);
        return this;
      }
      /**
       * <code>string avalibleMemory = 10;</code>
       */
      public Builder clearAvalibleMemory() {
        copyOnWrite();
        instance.clearAvalibleMemory();
        return this;
      }
      /**
       * <code>string avalibleMemory = 10;</code>
       */
      public Builder setAvalibleMemoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvalibleMemoryBytes(value);
        return this;
      }

      /**
       * <code>string totalMemory = 11;</code>
       */
      @java.lang.Override
      public boolean hasTotalMemory() {
        return instance.hasTotalMemory();
      }
      /**
       * <code>string totalMemory = 11;</code>
       */
      @java.lang.Override
      public java.lang.String getTotalMemory() {
        return instance.getTotalMemory();
      }
      /**
       * <code>string totalMemory = 11;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTotalMemoryBytes() {
        return instance.getTotalMemoryBytes();
      }
      /**
       * <code>string totalMemory = 11;</code>
       */
      public Builder setTotalMemory(
          java.lang.String value) {
        copyOnWrite();
        instance.setTotalMemory(value);
        return this;
      }
      /**
       * <code>string totalMemory = 11;</code>
       */
      public Builder clearTotalMemory() {
        copyOnWrite();
        instance.clearTotalMemory();
        return this;
      }
      /**
       * <code>string totalMemory = 11;</code>
       */
      public Builder setTotalMemoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTotalMemoryBytes(value);
        return this;
      }

      /**
       * <code>string batteryLevel = 12;</code>
       */
      @java.lang.Override
      public boolean hasBatteryLevel() {
        return instance.hasBatteryLevel();
      }
      /**
       * <code>string batteryLevel = 12;</code>
       */
      @java.lang.Override
      public java.lang.String getBatteryLevel() {
        return instance.getBatteryLevel();
      }
      /**
       * <code>string batteryLevel = 12;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBatteryLevelBytes() {
        return instance.getBatteryLevelBytes();
      }
      /**
       * <code>string batteryLevel = 12;</code>
       */
      public Builder setBatteryLevel(
          java.lang.String value) {
        copyOnWrite();
        instance.setBatteryLevel(value);
        return this;
      }
      /**
       * <code>string batteryLevel = 12;</code>
       */
      public Builder clearBatteryLevel() {
        copyOnWrite();
        instance.clearBatteryLevel();
        return this;
      }
      /**
       * <code>string batteryLevel = 12;</code>
       */
      public Builder setBatteryLevelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBatteryLevelBytes(value);
        return this;
      }

      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      @java.lang.Override
      public java.util.List<MapItem> getItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemList());
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      @java.lang.Override
      public int getItemCount() {
        return instance.getItemCount();
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      @java.lang.Override
      public MapItem getItem(int index) {
        return instance.getItem(index);
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder setItem(
          int index, MapItem value) {
        copyOnWrite();
        instance.setItem(index, value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder setItem(
          int index, MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder addItem(MapItem value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder addItem(
          int index, MapItem value) {
        copyOnWrite();
        instance.addItem(index, value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder addItem(
          MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder addItem(
          int index, MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder addAllItem(
          java.lang.Iterable<? extends MapItem> values) {
        copyOnWrite();
        instance.addAllItem(values);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder clearItem() {
        copyOnWrite();
        instance.clearItem();
        return this;
      }
      /**
       * <code>repeated .MapItem item = 13;</code>
       */
      public Builder removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TalkAppColdStartMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "eventName_",
              "idfa_",
              "appBundle_",
              "appBuildVersion_",
              "systemName_",
              "avalibleDisk_",
              "totalDisk_",
              "appMemory_",
              "avalibleMemory_",
              "totalMemory_",
              "batteryLevel_",
              "item_",
              MapItem.class,
            };
            java.lang.String info =
                "\u0001\f\u0000\u0001\u0001\r\f\u0000\u0001\u0002\u0001\u0508\u0000\u0003\b" +
                "\u0001\u0004\b\u0002\u0005\b\u0003\u0006\b\u0004\u0007\b\u0005" +
                "\b\b\u0006\t\b\u0007\n\b\b\u000b\b\t\f\b\n\r\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TalkAppColdStartMsg> parser = PARSER;
          if (parser == null) {
            synchronized (TalkAppColdStartMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TalkAppColdStartMsg>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final TalkAppColdStartMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TalkAppColdStartMsg();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TalkAppColdStartMsg.class, DEFAULT_INSTANCE);
    }

    public static TalkAppColdStartMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TalkAppColdStartMsg> PARSER;

    public static com.google.protobuf.Parser<TalkAppColdStartMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TalkAppColdStartMsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string eventName = 1;</code>
     */
    boolean hasEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    java.lang.String getEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    com.google.protobuf.ByteString
        getEventNameBytes();

    /**
     * <code>string idfa = 3;</code>
     */
    boolean hasIdfa();
    /**
     * <code>string idfa = 3;</code>
     */
    java.lang.String getIdfa();
    /**
     * <code>string idfa = 3;</code>
     */
    com.google.protobuf.ByteString
        getIdfaBytes();

    /**
     * <code>string appBundle = 4;</code>
     */
    boolean hasAppBundle();
    /**
     * <code>string appBundle = 4;</code>
     */
    java.lang.String getAppBundle();
    /**
     * <code>string appBundle = 4;</code>
     */
    com.google.protobuf.ByteString
        getAppBundleBytes();

    /**
     * <code>string appBuildVersion = 5;</code>
     */
    boolean hasAppBuildVersion();
    /**
     * <code>string appBuildVersion = 5;</code>
     */
    java.lang.String getAppBuildVersion();
    /**
     * <code>string appBuildVersion = 5;</code>
     */
    com.google.protobuf.ByteString
        getAppBuildVersionBytes();

    /**
     * <code>string systemName = 6;</code>
     */
    boolean hasSystemName();
    /**
     * <code>string systemName = 6;</code>
     */
    java.lang.String getSystemName();
    /**
     * <code>string systemName = 6;</code>
     */
    com.google.protobuf.ByteString
        getSystemNameBytes();

    /**
     * <code>string avalibleDisk = 7;</code>
     */
    boolean hasAvalibleDisk();
    /**
     * <code>string avalibleDisk = 7;</code>
     */
    java.lang.String getAvalibleDisk();
    /**
     * <code>string avalibleDisk = 7;</code>
     */
    com.google.protobuf.ByteString
        getAvalibleDiskBytes();

    /**
     * <code>string totalDisk = 8;</code>
     */
    boolean hasTotalDisk();
    /**
     * <code>string totalDisk = 8;</code>
     */
    java.lang.String getTotalDisk();
    /**
     * <code>string totalDisk = 8;</code>
     */
    com.google.protobuf.ByteString
        getTotalDiskBytes();

    /**
     * <code>string appMemory = 9;</code>
     */
    boolean hasAppMemory();
    /**
     * <code>string appMemory = 9;</code>
     */
    java.lang.String getAppMemory();
    /**
     * <code>string appMemory = 9;</code>
     */
    com.google.protobuf.ByteString
        getAppMemoryBytes();

    /**
     * <code>string avalibleMemory = 10;</code>
     */
    boolean hasAvalibleMemory();
    /**
     * <code>string avalibleMemory = 10;</code>
     */
    java.lang.String getAvalibleMemory();
    /**
     * <code>string avalibleMemory = 10;</code>
     */
    com.google.protobuf.ByteString
        getAvalibleMemoryBytes();

    /**
     * <code>string totalMemory = 11;</code>
     */
    boolean hasTotalMemory();
    /**
     * <code>string totalMemory = 11;</code>
     */
    java.lang.String getTotalMemory();
    /**
     * <code>string totalMemory = 11;</code>
     */
    com.google.protobuf.ByteString
        getTotalMemoryBytes();

    /**
     * <code>string batteryLevel = 12;</code>
     */
    boolean hasBatteryLevel();
    /**
     * <code>string batteryLevel = 12;</code>
     */
    java.lang.String getBatteryLevel();
    /**
     * <code>string batteryLevel = 12;</code>
     */
    com.google.protobuf.ByteString
        getBatteryLevelBytes();

    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    java.util.List<MapItem> 
        getItemList();
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    MapItem getItem(int index);
    /**
     * <code>repeated .MapItem item = 13;</code>
     */
    int getItemCount();
  }
  /**
   * Protobuf type {@code TalkPageMsg}
   */
  public  static final class TalkPageMsg extends
      com.google.protobuf.GeneratedMessageLite<
          TalkPageMsg, TalkPageMsg.Builder> implements
      TalkPageMsgOrBuilder {
    private TalkPageMsg() {
      this.eventName_ = "";
      this.page_ = "";
      this.item_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int EVENTNAME_FIELD_NUMBER = 1;
    private java.lang.String eventName_;
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public boolean hasEventName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return eventName_;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      eventName_ = value;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void clearEventName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventName_ = getDefaultInstance().getEventName();
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventNameBytes(
        com.google.protobuf.ByteString value) {
      eventName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int PAGE_FIELD_NUMBER = 2;
    private java.lang.String page_;
    /**
     * <code>string page = 2;</code>
     */
    @java.lang.Override
    public boolean hasPage() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>string page = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getPage() {
      return page_;
    }
    /**
     * <code>string page = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(page_);
    }
    /**
     * <code>string page = 2;</code>
     */
    private void setPage(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      page_ = value;
    }
    /**
     * <code>string page = 2;</code>
     */
    private void clearPage() {
      bitField0_ = (bitField0_ & ~0x00000002);
      page_ = getDefaultInstance().getPage();
    }
    /**
     * <code>string page = 2;</code>
     */
    private void setPageBytes(
        com.google.protobuf.ByteString value) {
      page_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ITEM_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<MapItem> item_;
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    @java.lang.Override
    public java.util.List<MapItem> getItemList() {
      return item_;
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    public java.util.List<? extends MapItemOrBuilder>
        getItemOrBuilderList() {
      return item_;
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    @java.lang.Override
    public int getItemCount() {
      return item_.size();
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    @java.lang.Override
    public MapItem getItem(int index) {
      return item_.get(index);
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    public MapItemOrBuilder getItemOrBuilder(
        int index) {
      return item_.get(index);
    }
    private void ensureItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MapItem> tmp = item_;
      if (!tmp.isModifiable()) {
        item_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    private void setItem(
        int index, MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.set(index, value);
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    private void addItem(MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(value);
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    private void addItem(
        int index, MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(index, value);
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    private void addAllItem(
        java.lang.Iterable<? extends MapItem> values) {
      ensureItemIsMutable();
      com.google.protobuf.AbstractMessageLite
          .addAll(values, item_);
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    private void clearItem() {
      item_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    private void removeItem(int index) {
      ensureItemIsMutable();
      item_.remove(index);
    }

    public static TalkPageMsg parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkPageMsg parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkPageMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkPageMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkPageMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkPageMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkPageMsg parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TalkPageMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TalkPageMsg parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TalkPageMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TalkPageMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TalkPageMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TalkPageMsg prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TalkPageMsg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TalkPageMsg, Builder> implements
        TalkPageMsgOrBuilder {
      // Construct using com.netease.caipiao.dcsdk.event.ProtoEvent.TalkPageMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public boolean hasEventName() {
        return instance.hasEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getEventName() {
        return instance.getEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEventNameBytes() {
        return instance.getEventNameBytes();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventName(
          java.lang.String value) {
        copyOnWrite();
        instance.setEventName(value);
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder clearEventName() {
        copyOnWrite();
        instance.clearEventName();
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventNameBytes(value);
        return this;
      }

      /**
       * <code>string page = 2;</code>
       */
      @java.lang.Override
      public boolean hasPage() {
        return instance.hasPage();
      }
      /**
       * <code>string page = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getPage() {
        return instance.getPage();
      }
      /**
       * <code>string page = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPageBytes() {
        return instance.getPageBytes();
      }
      /**
       * <code>string page = 2;</code>
       */
      public Builder setPage(
          java.lang.String value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>string page = 2;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }
      /**
       * <code>string page = 2;</code>
       */
      public Builder setPageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPageBytes(value);
        return this;
      }

      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      @java.lang.Override
      public java.util.List<MapItem> getItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemList());
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      @java.lang.Override
      public int getItemCount() {
        return instance.getItemCount();
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      @java.lang.Override
      public MapItem getItem(int index) {
        return instance.getItem(index);
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder setItem(
          int index, MapItem value) {
        copyOnWrite();
        instance.setItem(index, value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder setItem(
          int index, MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder addItem(MapItem value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder addItem(
          int index, MapItem value) {
        copyOnWrite();
        instance.addItem(index, value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder addItem(
          MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder addItem(
          int index, MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder addAllItem(
          java.lang.Iterable<? extends MapItem> values) {
        copyOnWrite();
        instance.addAllItem(values);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder clearItem() {
        copyOnWrite();
        instance.clearItem();
        return this;
      }
      /**
       * <code>repeated .MapItem item = 3;</code>
       */
      public Builder removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TalkPageMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "eventName_",
              "page_",
              "item_",
              MapItem.class,
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0003\u0001\u0508\u0000" +
                "\u0002\u0508\u0001\u0003\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TalkPageMsg> parser = PARSER;
          if (parser == null) {
            synchronized (TalkPageMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TalkPageMsg>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final TalkPageMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TalkPageMsg();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TalkPageMsg.class, DEFAULT_INSTANCE);
    }

    public static TalkPageMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TalkPageMsg> PARSER;

    public static com.google.protobuf.Parser<TalkPageMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TalkPageMsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string eventName = 1;</code>
     */
    boolean hasEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    java.lang.String getEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    com.google.protobuf.ByteString
        getEventNameBytes();

    /**
     * <code>string page = 2;</code>
     */
    boolean hasPage();
    /**
     * <code>string page = 2;</code>
     */
    java.lang.String getPage();
    /**
     * <code>string page = 2;</code>
     */
    com.google.protobuf.ByteString
        getPageBytes();

    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    java.util.List<MapItem> 
        getItemList();
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    MapItem getItem(int index);
    /**
     * <code>repeated .MapItem item = 3;</code>
     */
    int getItemCount();
  }
  /**
   * Protobuf type {@code TalkUserOptionalMsg}
   */
  public  static final class TalkUserOptionalMsg extends
      com.google.protobuf.GeneratedMessageLite<
          TalkUserOptionalMsg, TalkUserOptionalMsg.Builder> implements
      TalkUserOptionalMsgOrBuilder {
    private TalkUserOptionalMsg() {
      this.eventName_ = "";
      this.actionParam_ = "";
      this.itemId_ = "";
      this.extra_ = "";
      this.extra1_ = "";
      this.extra2_ = "";
      this.extra3_ = "";
      this.label_ = "";
      this.refer_ = "";
      this.item_ = emptyProtobufList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int EVENTNAME_FIELD_NUMBER = 1;
    private java.lang.String eventName_;
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public boolean hasEventName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return eventName_;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      eventName_ = value;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void clearEventName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventName_ = getDefaultInstance().getEventName();
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventNameBytes(
        com.google.protobuf.ByteString value) {
      eventName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int ACTIONPARAM_FIELD_NUMBER = 2;
    private java.lang.String actionParam_;
    /**
     * <code>string actionParam = 2;</code>
     */
    @java.lang.Override
    public boolean hasActionParam() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>string actionParam = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getActionParam() {
      return actionParam_;
    }
    /**
     * <code>string actionParam = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionParamBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(actionParam_);
    }
    /**
     * <code>string actionParam = 2;</code>
     */
    private void setActionParam(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      actionParam_ = value;
    }
    /**
     * <code>string actionParam = 2;</code>
     */
    private void clearActionParam() {
      bitField0_ = (bitField0_ & ~0x00000002);
      actionParam_ = getDefaultInstance().getActionParam();
    }
    /**
     * <code>string actionParam = 2;</code>
     */
    private void setActionParamBytes(
        com.google.protobuf.ByteString value) {
      actionParam_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ITEMID_FIELD_NUMBER = 3;
    private java.lang.String itemId_;
    /**
     * <code>string itemId = 3;</code>
     */
    @java.lang.Override
    public boolean hasItemId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>string itemId = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getItemId() {
      return itemId_;
    }
    /**
     * <code>string itemId = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getItemIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(itemId_);
    }
    /**
     * <code>string itemId = 3;</code>
     */
    private void setItemId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      itemId_ = value;
    }
    /**
     * <code>string itemId = 3;</code>
     */
    private void clearItemId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      itemId_ = getDefaultInstance().getItemId();
    }
    /**
     * <code>string itemId = 3;</code>
     */
    private void setItemIdBytes(
        com.google.protobuf.ByteString value) {
      itemId_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int EXTRA_FIELD_NUMBER = 4;
    private java.lang.String extra_;
    /**
     * <code>string extra = 4;</code>
     */
    @java.lang.Override
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>string extra = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getExtra() {
      return extra_;
    }
    /**
     * <code>string extra = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtraBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extra_);
    }
    /**
     * <code>string extra = 4;</code>
     */
    private void setExtra(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      extra_ = value;
    }
    /**
     * <code>string extra = 4;</code>
     */
    private void clearExtra() {
      bitField0_ = (bitField0_ & ~0x00000008);
      extra_ = getDefaultInstance().getExtra();
    }
    /**
     * <code>string extra = 4;</code>
     */
    private void setExtraBytes(
        com.google.protobuf.ByteString value) {
      extra_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int EXTRA1_FIELD_NUMBER = 5;
    private java.lang.String extra1_;
    /**
     * <code>string extra1 = 5;</code>
     */
    @java.lang.Override
    public boolean hasExtra1() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>string extra1 = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getExtra1() {
      return extra1_;
    }
    /**
     * <code>string extra1 = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtra1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extra1_);
    }
    /**
     * <code>string extra1 = 5;</code>
     */
    private void setExtra1(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      extra1_ = value;
    }
    /**
     * <code>string extra1 = 5;</code>
     */
    private void clearExtra1() {
      bitField0_ = (bitField0_ & ~0x00000010);
      extra1_ = getDefaultInstance().getExtra1();
    }
    /**
     * <code>string extra1 = 5;</code>
     */
    private void setExtra1Bytes(
        com.google.protobuf.ByteString value) {
      extra1_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int EXTRA2_FIELD_NUMBER = 6;
    private java.lang.String extra2_;
    /**
     * <code>string extra2 = 6;</code>
     */
    @java.lang.Override
    public boolean hasExtra2() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>string extra2 = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getExtra2() {
      return extra2_;
    }
    /**
     * <code>string extra2 = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtra2Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extra2_);
    }
    /**
     * <code>string extra2 = 6;</code>
     */
    private void setExtra2(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      extra2_ = value;
    }
    /**
     * <code>string extra2 = 6;</code>
     */
    private void clearExtra2() {
      bitField0_ = (bitField0_ & ~0x00000020);
      extra2_ = getDefaultInstance().getExtra2();
    }
    /**
     * <code>string extra2 = 6;</code>
     */
    private void setExtra2Bytes(
        com.google.protobuf.ByteString value) {
      extra2_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int EXTRA3_FIELD_NUMBER = 7;
    private java.lang.String extra3_;
    /**
     * <code>string extra3 = 7;</code>
     */
    @java.lang.Override
    public boolean hasExtra3() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>string extra3 = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getExtra3() {
      return extra3_;
    }
    /**
     * <code>string extra3 = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtra3Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extra3_);
    }
    /**
     * <code>string extra3 = 7;</code>
     */
    private void setExtra3(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      extra3_ = value;
    }
    /**
     * <code>string extra3 = 7;</code>
     */
    private void clearExtra3() {
      bitField0_ = (bitField0_ & ~0x00000040);
      extra3_ = getDefaultInstance().getExtra3();
    }
    /**
     * <code>string extra3 = 7;</code>
     */
    private void setExtra3Bytes(
        com.google.protobuf.ByteString value) {
      extra3_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int LABEL_FIELD_NUMBER = 8;
    private java.lang.String label_;
    /**
     * <code>string label = 8;</code>
     */
    @java.lang.Override
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>string label = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getLabel() {
      return label_;
    }
    /**
     * <code>string label = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLabelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(label_);
    }
    /**
     * <code>string label = 8;</code>
     */
    private void setLabel(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      label_ = value;
    }
    /**
     * <code>string label = 8;</code>
     */
    private void clearLabel() {
      bitField0_ = (bitField0_ & ~0x00000080);
      label_ = getDefaultInstance().getLabel();
    }
    /**
     * <code>string label = 8;</code>
     */
    private void setLabelBytes(
        com.google.protobuf.ByteString value) {
      label_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int REFER_FIELD_NUMBER = 9;
    private java.lang.String refer_;
    /**
     * <code>string refer = 9;</code>
     */
    @java.lang.Override
    public boolean hasRefer() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>string refer = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getRefer() {
      return refer_;
    }
    /**
     * <code>string refer = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReferBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(refer_);
    }
    /**
     * <code>string refer = 9;</code>
     */
    private void setRefer(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000100;
      refer_ = value;
    }
    /**
     * <code>string refer = 9;</code>
     */
    private void clearRefer() {
      bitField0_ = (bitField0_ & ~0x00000100);
      refer_ = getDefaultInstance().getRefer();
    }
    /**
     * <code>string refer = 9;</code>
     */
    private void setReferBytes(
        com.google.protobuf.ByteString value) {
      refer_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }

    public static final int ITEM_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<MapItem> item_;
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    @java.lang.Override
    public java.util.List<MapItem> getItemList() {
      return item_;
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    public java.util.List<? extends MapItemOrBuilder>
        getItemOrBuilderList() {
      return item_;
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    @java.lang.Override
    public int getItemCount() {
      return item_.size();
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    @java.lang.Override
    public MapItem getItem(int index) {
      return item_.get(index);
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    public MapItemOrBuilder getItemOrBuilder(
        int index) {
      return item_.get(index);
    }
    private void ensureItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MapItem> tmp = item_;
      if (!tmp.isModifiable()) {
        item_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    private void setItem(
        int index, MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.set(index, value);
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    private void addItem(MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(value);
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    private void addItem(
        int index, MapItem value) {
      value.getClass();
  ensureItemIsMutable();
      item_.add(index, value);
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    private void addAllItem(
        java.lang.Iterable<? extends MapItem> values) {
      ensureItemIsMutable();
      com.google.protobuf.AbstractMessageLite
          .addAll(values, item_);
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    private void clearItem() {
      item_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    private void removeItem(int index) {
      ensureItemIsMutable();
      item_.remove(index);
    }

    public static TalkUserOptionalMsg parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkUserOptionalMsg parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkUserOptionalMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkUserOptionalMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkUserOptionalMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TalkUserOptionalMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TalkUserOptionalMsg parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TalkUserOptionalMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TalkUserOptionalMsg parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TalkUserOptionalMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TalkUserOptionalMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TalkUserOptionalMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TalkUserOptionalMsg prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TalkUserOptionalMsg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TalkUserOptionalMsg, Builder> implements
        TalkUserOptionalMsgOrBuilder {
      // Construct using com.netease.caipiao.dcsdk.event.ProtoEvent.TalkUserOptionalMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public boolean hasEventName() {
        return instance.hasEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getEventName() {
        return instance.getEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEventNameBytes() {
        return instance.getEventNameBytes();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventName(
          java.lang.String value) {
        copyOnWrite();
        instance.setEventName(value);
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder clearEventName() {
        copyOnWrite();
        instance.clearEventName();
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventNameBytes(value);
        return this;
      }

      /**
       * <code>string actionParam = 2;</code>
       */
      @java.lang.Override
      public boolean hasActionParam() {
        return instance.hasActionParam();
      }
      /**
       * <code>string actionParam = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getActionParam() {
        return instance.getActionParam();
      }
      /**
       * <code>string actionParam = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getActionParamBytes() {
        return instance.getActionParamBytes();
      }
      /**
       * <code>string actionParam = 2;</code>
       */
      public Builder setActionParam(
          java.lang.String value) {
        copyOnWrite();
        instance.setActionParam(value);
        return this;
      }
      /**
       * <code>string actionParam = 2;</code>
       */
      public Builder clearActionParam() {
        copyOnWrite();
        instance.clearActionParam();
        return this;
      }
      /**
       * <code>string actionParam = 2;</code>
       */
      public Builder setActionParamBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setActionParamBytes(value);
        return this;
      }

      /**
       * <code>string itemId = 3;</code>
       */
      @java.lang.Override
      public boolean hasItemId() {
        return instance.hasItemId();
      }
      /**
       * <code>string itemId = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getItemId() {
        return instance.getItemId();
      }
      /**
       * <code>string itemId = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getItemIdBytes() {
        return instance.getItemIdBytes();
      }
      /**
       * <code>string itemId = 3;</code>
       */
      public Builder setItemId(
          java.lang.String value) {
        copyOnWrite();
        instance.setItemId(value);
        return this;
      }
      /**
       * <code>string itemId = 3;</code>
       */
      public Builder clearItemId() {
        copyOnWrite();
        instance.clearItemId();
        return this;
      }
      /**
       * <code>string itemId = 3;</code>
       */
      public Builder setItemIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setItemIdBytes(value);
        return this;
      }

      /**
       * <code>string extra = 4;</code>
       */
      @java.lang.Override
      public boolean hasExtra() {
        return instance.hasExtra();
      }
      /**
       * <code>string extra = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getExtra() {
        return instance.getExtra();
      }
      /**
       * <code>string extra = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtraBytes() {
        return instance.getExtraBytes();
      }
      /**
       * <code>string extra = 4;</code>
       */
      public Builder setExtra(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtra(value);
        return this;
      }
      /**
       * <code>string extra = 4;</code>
       */
      public Builder clearExtra() {
        copyOnWrite();
        instance.clearExtra();
        return this;
      }
      /**
       * <code>string extra = 4;</code>
       */
      public Builder setExtraBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtraBytes(value);
        return this;
      }

      /**
       * <code>string extra1 = 5;</code>
       */
      @java.lang.Override
      public boolean hasExtra1() {
        return instance.hasExtra1();
      }
      /**
       * <code>string extra1 = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getExtra1() {
        return instance.getExtra1();
      }
      /**
       * <code>string extra1 = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtra1Bytes() {
        return instance.getExtra1Bytes();
      }
      /**
       * <code>string extra1 = 5;</code>
       */
      public Builder setExtra1(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtra1(value);
        return this;
      }
      /**
       * <code>string extra1 = 5;</code>
       */
      public Builder clearExtra1() {
        copyOnWrite();
        instance.clearExtra1();
        return this;
      }
      /**
       * <code>string extra1 = 5;</code>
       */
      public Builder setExtra1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtra1Bytes(value);
        return this;
      }

      /**
       * <code>string extra2 = 6;</code>
       */
      @java.lang.Override
      public boolean hasExtra2() {
        return instance.hasExtra2();
      }
      /**
       * <code>string extra2 = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getExtra2() {
        return instance.getExtra2();
      }
      /**
       * <code>string extra2 = 6;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtra2Bytes() {
        return instance.getExtra2Bytes();
      }
      /**
       * <code>string extra2 = 6;</code>
       */
      public Builder setExtra2(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtra2(value);
        return this;
      }
      /**
       * <code>string extra2 = 6;</code>
       */
      public Builder clearExtra2() {
        copyOnWrite();
        instance.clearExtra2();
        return this;
      }
      /**
       * <code>string extra2 = 6;</code>
       */
      public Builder setExtra2Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtra2Bytes(value);
        return this;
      }

      /**
       * <code>string extra3 = 7;</code>
       */
      @java.lang.Override
      public boolean hasExtra3() {
        return instance.hasExtra3();
      }
      /**
       * <code>string extra3 = 7;</code>
       */
      @java.lang.Override
      public java.lang.String getExtra3() {
        return instance.getExtra3();
      }
      /**
       * <code>string extra3 = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtra3Bytes() {
        return instance.getExtra3Bytes();
      }
      /**
       * <code>string extra3 = 7;</code>
       */
      public Builder setExtra3(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtra3(value);
        return this;
      }
      /**
       * <code>string extra3 = 7;</code>
       */
      public Builder clearExtra3() {
        copyOnWrite();
        instance.clearExtra3();
        return this;
      }
      /**
       * <code>string extra3 = 7;</code>
       */
      public Builder setExtra3Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtra3Bytes(value);
        return this;
      }

      /**
       * <code>string label = 8;</code>
       */
      @java.lang.Override
      public boolean hasLabel() {
        return instance.hasLabel();
      }
      /**
       * <code>string label = 8;</code>
       */
      @java.lang.Override
      public java.lang.String getLabel() {
        return instance.getLabel();
      }
      /**
       * <code>string label = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLabelBytes() {
        return instance.getLabelBytes();
      }
      /**
       * <code>string label = 8;</code>
       */
      public Builder setLabel(
          java.lang.String value) {
        copyOnWrite();
        instance.setLabel(value);
        return this;
      }
      /**
       * <code>string label = 8;</code>
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }
      /**
       * <code>string label = 8;</code>
       */
      public Builder setLabelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLabelBytes(value);
        return this;
      }

      /**
       * <code>string refer = 9;</code>
       */
      @java.lang.Override
      public boolean hasRefer() {
        return instance.hasRefer();
      }
      /**
       * <code>string refer = 9;</code>
       */
      @java.lang.Override
      public java.lang.String getRefer() {
        return instance.getRefer();
      }
      /**
       * <code>string refer = 9;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReferBytes() {
        return instance.getReferBytes();
      }
      /**
       * <code>string refer = 9;</code>
       */
      public Builder setRefer(
          java.lang.String value) {
        copyOnWrite();
        instance.setRefer(value);
        return this;
      }
      /**
       * <code>string refer = 9;</code>
       */
      public Builder clearRefer() {
        copyOnWrite();
        instance.clearRefer();
        return this;
      }
      /**
       * <code>string refer = 9;</code>
       */
      public Builder setReferBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReferBytes(value);
        return this;
      }

      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      @java.lang.Override
      public java.util.List<MapItem> getItemList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemList());
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      @java.lang.Override
      public int getItemCount() {
        return instance.getItemCount();
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      @java.lang.Override
      public MapItem getItem(int index) {
        return instance.getItem(index);
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder setItem(
          int index, MapItem value) {
        copyOnWrite();
        instance.setItem(index, value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder setItem(
          int index, MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder addItem(MapItem value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder addItem(
          int index, MapItem value) {
        copyOnWrite();
        instance.addItem(index, value);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder addItem(
          MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder addItem(
          int index, MapItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItem(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder addAllItem(
          java.lang.Iterable<? extends MapItem> values) {
        copyOnWrite();
        instance.addAllItem(values);
        return this;
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder clearItem() {
        copyOnWrite();
        instance.clearItem();
        return this;
      }
      /**
       * <code>repeated .MapItem item = 10;</code>
       */
      public Builder removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TalkUserOptionalMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "eventName_",
              "actionParam_",
              "itemId_",
              "extra_",
              "extra1_",
              "extra2_",
              "extra3_",
              "label_",
              "refer_",
              "item_",
              MapItem.class,
            };
            java.lang.String info =
                "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0002\u0001\u0508\u0000\u0002\b" +
                "\u0001\u0003\b\u0002\u0004\b\u0003\u0005\b\u0004\u0006\b\u0005" +
                "\u0007\b\u0006\b\b\u0007\t\b\b\n\u041b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TalkUserOptionalMsg> parser = PARSER;
          if (parser == null) {
            synchronized (TalkUserOptionalMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TalkUserOptionalMsg>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final TalkUserOptionalMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TalkUserOptionalMsg();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TalkUserOptionalMsg.class, DEFAULT_INSTANCE);
    }

    public static TalkUserOptionalMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TalkUserOptionalMsg> PARSER;

    public static com.google.protobuf.Parser<TalkUserOptionalMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TalkUserOptionalMsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string eventName = 1;</code>
     */
    boolean hasEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    java.lang.String getEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    com.google.protobuf.ByteString
        getEventNameBytes();

    /**
     * <code>string actionParam = 2;</code>
     */
    boolean hasActionParam();
    /**
     * <code>string actionParam = 2;</code>
     */
    java.lang.String getActionParam();
    /**
     * <code>string actionParam = 2;</code>
     */
    com.google.protobuf.ByteString
        getActionParamBytes();

    /**
     * <code>string itemId = 3;</code>
     */
    boolean hasItemId();
    /**
     * <code>string itemId = 3;</code>
     */
    java.lang.String getItemId();
    /**
     * <code>string itemId = 3;</code>
     */
    com.google.protobuf.ByteString
        getItemIdBytes();

    /**
     * <code>string extra = 4;</code>
     */
    boolean hasExtra();
    /**
     * <code>string extra = 4;</code>
     */
    java.lang.String getExtra();
    /**
     * <code>string extra = 4;</code>
     */
    com.google.protobuf.ByteString
        getExtraBytes();

    /**
     * <code>string extra1 = 5;</code>
     */
    boolean hasExtra1();
    /**
     * <code>string extra1 = 5;</code>
     */
    java.lang.String getExtra1();
    /**
     * <code>string extra1 = 5;</code>
     */
    com.google.protobuf.ByteString
        getExtra1Bytes();

    /**
     * <code>string extra2 = 6;</code>
     */
    boolean hasExtra2();
    /**
     * <code>string extra2 = 6;</code>
     */
    java.lang.String getExtra2();
    /**
     * <code>string extra2 = 6;</code>
     */
    com.google.protobuf.ByteString
        getExtra2Bytes();

    /**
     * <code>string extra3 = 7;</code>
     */
    boolean hasExtra3();
    /**
     * <code>string extra3 = 7;</code>
     */
    java.lang.String getExtra3();
    /**
     * <code>string extra3 = 7;</code>
     */
    com.google.protobuf.ByteString
        getExtra3Bytes();

    /**
     * <code>string label = 8;</code>
     */
    boolean hasLabel();
    /**
     * <code>string label = 8;</code>
     */
    java.lang.String getLabel();
    /**
     * <code>string label = 8;</code>
     */
    com.google.protobuf.ByteString
        getLabelBytes();

    /**
     * <code>string refer = 9;</code>
     */
    boolean hasRefer();
    /**
     * <code>string refer = 9;</code>
     */
    java.lang.String getRefer();
    /**
     * <code>string refer = 9;</code>
     */
    com.google.protobuf.ByteString
        getReferBytes();

    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    java.util.List<MapItem> 
        getItemList();
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    MapItem getItem(int index);
    /**
     * <code>repeated .MapItem item = 10;</code>
     */
    int getItemCount();
  }
}

package livekit;

public final class LivekitTokenSource {
  private LivekitTokenSource() {}

  public interface TokenSourceRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRoomName();
    java.lang.String getRoomName();
    com.google.protobuf.ByteString
        getRoomNameBytes();

    boolean hasParticipantName();
    java.lang.String getParticipantName();
    com.google.protobuf.ByteString
        getParticipantNameBytes();

    boolean hasParticipantIdentity();
    java.lang.String getParticipantIdentity();
    com.google.protobuf.ByteString
        getParticipantIdentityBytes();

    boolean hasParticipantMetadata();
    java.lang.String getParticipantMetadata();
    com.google.protobuf.ByteString
        getParticipantMetadataBytes();

    int getParticipantAttributesCount();
    boolean containsParticipantAttributes(
        java.lang.String key);
    /**
     * Use {@link #getParticipantAttributesMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getParticipantAttributes();
    java.util.Map<java.lang.String, java.lang.String>
    getParticipantAttributesMap();

    java.lang.String getParticipantAttributesOrDefault(
        java.lang.String key,
        java.lang.String defaultValue);

    java.lang.String getParticipantAttributesOrThrow(
        java.lang.String key);

    boolean hasRoomConfig();
    livekit.LivekitRoom.RoomConfiguration getRoomConfig();
  }
  public static final class TokenSourceRequest extends
      com.google.protobuf.GeneratedMessageLite<
          TokenSourceRequest, TokenSourceRequest.Builder> implements
      TokenSourceRequestOrBuilder {
    private TokenSourceRequest() {
      roomName_ = "";
      participantName_ = "";
      participantIdentity_ = "";
      participantMetadata_ = "";
    }
    // Presence bits of the optional fields
    private int bitField0_;
    public static final int ROOM_NAME_FIELD_NUMBER = 1;
    private java.lang.String roomName_;
    @java.lang.Override
    public boolean hasRoomName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public java.lang.String getRoomName() {
      return roomName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRoomNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomName_);
    }
    private void setRoomName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      roomName_ = value;
    }
    private void clearRoomName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      roomName_ = getDefaultInstance().getRoomName();
    }
    private void setRoomNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      roomName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int PARTICIPANT_NAME_FIELD_NUMBER = 2;
    private java.lang.String participantName_;
    @java.lang.Override
    public boolean hasParticipantName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public java.lang.String getParticipantName() {
      return participantName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantName_);
    }
    private void setParticipantName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      participantName_ = value;
    }
    private void clearParticipantName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      participantName_ = getDefaultInstance().getParticipantName();
    }
    private void setParticipantNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      participantName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int PARTICIPANT_IDENTITY_FIELD_NUMBER = 3;
    private java.lang.String participantIdentity_;
    @java.lang.Override
    public boolean hasParticipantIdentity() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public java.lang.String getParticipantIdentity() {
      return participantIdentity_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantIdentityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantIdentity_);
    }
    private void setParticipantIdentity(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      participantIdentity_ = value;
    }
    private void clearParticipantIdentity() {
      bitField0_ = (bitField0_ & ~0x00000004);
      participantIdentity_ = getDefaultInstance().getParticipantIdentity();
    }
    private void setParticipantIdentityBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      participantIdentity_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int PARTICIPANT_METADATA_FIELD_NUMBER = 4;
    private java.lang.String participantMetadata_;
    @java.lang.Override
    public boolean hasParticipantMetadata() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public java.lang.String getParticipantMetadata() {
      return participantMetadata_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantMetadataBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantMetadata_);
    }
    private void setParticipantMetadata(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      participantMetadata_ = value;
    }
    private void clearParticipantMetadata() {
      bitField0_ = (bitField0_ & ~0x00000008);
      participantMetadata_ = getDefaultInstance().getParticipantMetadata();
    }
    private void setParticipantMetadataBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      participantMetadata_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int PARTICIPANT_ATTRIBUTES_FIELD_NUMBER = 5;
    public static final class ParticipantAttributesDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.String, java.lang.String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");

      private ParticipantAttributesDefaultEntryHolder() {}
    }
    private com.google.protobuf.MapFieldLite<
        java.lang.String, java.lang.String> participantAttributes_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetParticipantAttributes() {
      return participantAttributes_;
    }

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableParticipantAttributes() {
      if (!participantAttributes_.isMutable()) {
        participantAttributes_ = participantAttributes_.mutableCopy();
      }
      return participantAttributes_;
    }

    private java.util.Map<java.lang.String, java.lang.String>
    getMutableParticipantAttributesMap() {
      return internalGetMutableParticipantAttributes();
    }

    @java.lang.Override
    public int getParticipantAttributesCount() {
      return internalGetParticipantAttributes().size();
    }
    @java.lang.Override

    public boolean containsParticipantAttributes(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      return internalGetParticipantAttributes().containsKey(key);
    }
    /**
     * Use {@link #getParticipantAttributesMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getParticipantAttributes() {
      return getParticipantAttributesMap();
    }
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getParticipantAttributesMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetParticipantAttributes());
    }
    @java.lang.Override

    public java.lang.String getParticipantAttributesOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetParticipantAttributes();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override

    public java.lang.String getParticipantAttributesOrThrow(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetParticipantAttributes();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int ROOM_CONFIG_FIELD_NUMBER = 6;
    private livekit.LivekitRoom.RoomConfiguration roomConfig_;
    @java.lang.Override
    public boolean hasRoomConfig() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public livekit.LivekitRoom.RoomConfiguration getRoomConfig() {
      return roomConfig_ == null ? livekit.LivekitRoom.RoomConfiguration.getDefaultInstance() : roomConfig_;
    }
    private void setRoomConfig(livekit.LivekitRoom.RoomConfiguration value) {
      value.getClass();
  roomConfig_ = value;
      bitField0_ |= 0x00000010;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeRoomConfig(livekit.LivekitRoom.RoomConfiguration value) {
      value.getClass();
  if (roomConfig_ != null &&
          roomConfig_ != livekit.LivekitRoom.RoomConfiguration.getDefaultInstance()) {
        roomConfig_ =
          livekit.LivekitRoom.RoomConfiguration.newBuilder(roomConfig_).mergeFrom(value).buildPartial();
      } else {
        roomConfig_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearRoomConfig() {  roomConfig_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static livekit.LivekitTokenSource.TokenSourceRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenSourceRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static livekit.LivekitTokenSource.TokenSourceRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(livekit.LivekitTokenSource.TokenSourceRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          livekit.LivekitTokenSource.TokenSourceRequest, Builder> implements
        livekit.LivekitTokenSource.TokenSourceRequestOrBuilder {
      // Construct using livekit.LivekitTokenSource.TokenSourceRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasRoomName() {
        return instance.hasRoomName();
      }
      @java.lang.Override
      public java.lang.String getRoomName() {
        return instance.getRoomName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRoomNameBytes() {
        return instance.getRoomNameBytes();
      }
      public Builder setRoomName(
          java.lang.String value) {
        copyOnWrite();
        instance.setRoomName(value);
        return this;
      }
      public Builder clearRoomName() {
        copyOnWrite();
        instance.clearRoomName();
        return this;
      }
      public Builder setRoomNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasParticipantName() {
        return instance.hasParticipantName();
      }
      @java.lang.Override
      public java.lang.String getParticipantName() {
        return instance.getParticipantName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantNameBytes() {
        return instance.getParticipantNameBytes();
      }
      public Builder setParticipantName(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantName(value);
        return this;
      }
      public Builder clearParticipantName() {
        copyOnWrite();
        instance.clearParticipantName();
        return this;
      }
      public Builder setParticipantNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasParticipantIdentity() {
        return instance.hasParticipantIdentity();
      }
      @java.lang.Override
      public java.lang.String getParticipantIdentity() {
        return instance.getParticipantIdentity();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantIdentityBytes() {
        return instance.getParticipantIdentityBytes();
      }
      public Builder setParticipantIdentity(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantIdentity(value);
        return this;
      }
      public Builder clearParticipantIdentity() {
        copyOnWrite();
        instance.clearParticipantIdentity();
        return this;
      }
      public Builder setParticipantIdentityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantIdentityBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasParticipantMetadata() {
        return instance.hasParticipantMetadata();
      }
      @java.lang.Override
      public java.lang.String getParticipantMetadata() {
        return instance.getParticipantMetadata();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantMetadataBytes() {
        return instance.getParticipantMetadataBytes();
      }
      public Builder setParticipantMetadata(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantMetadata(value);
        return this;
      }
      public Builder clearParticipantMetadata() {
        copyOnWrite();
        instance.clearParticipantMetadata();
        return this;
      }
      public Builder setParticipantMetadataBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantMetadataBytes(value);
        return this;
      }


      @java.lang.Override
      public int getParticipantAttributesCount() {
        return instance.getParticipantAttributesMap().size();
      }
      @java.lang.Override

      public boolean containsParticipantAttributes(
          java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        return instance.getParticipantAttributesMap().containsKey(key);
      }
      /**
       * Use {@link #getParticipantAttributesMap()} instead.
       */
      @java.lang.Override
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getParticipantAttributes() {
        return getParticipantAttributesMap();
      }
      @java.lang.Override

      public java.util.Map<java.lang.String, java.lang.String> getParticipantAttributesMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getParticipantAttributesMap());
      }
      @java.lang.Override

      public java.lang.String getParticipantAttributesOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getParticipantAttributesMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      @java.lang.Override

      public java.lang.String getParticipantAttributesOrThrow(
          java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getParticipantAttributesMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearParticipantAttributes() {
        copyOnWrite();
        instance.getMutableParticipantAttributesMap().clear();
        return this;
      }

      public Builder removeParticipantAttributes(
          java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        copyOnWrite();
        instance.getMutableParticipantAttributesMap().remove(key);
        return this;
      }
      public Builder putParticipantAttributes(
          java.lang.String key,
          java.lang.String value) {
        java.lang.Class<?> keyClass = key.getClass();
  java.lang.Class<?> valueClass = value.getClass();
  copyOnWrite();
        instance.getMutableParticipantAttributesMap().put(key, value);
        return this;
      }
      public Builder putAllParticipantAttributes(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        instance.getMutableParticipantAttributesMap().putAll(values);
        return this;
      }

      @java.lang.Override
      public boolean hasRoomConfig() {
        return instance.hasRoomConfig();
      }
      @java.lang.Override
      public livekit.LivekitRoom.RoomConfiguration getRoomConfig() {
        return instance.getRoomConfig();
      }
      public Builder setRoomConfig(livekit.LivekitRoom.RoomConfiguration value) {
        copyOnWrite();
        instance.setRoomConfig(value);
        return this;
        }
      public Builder setRoomConfig(
          livekit.LivekitRoom.RoomConfiguration.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomConfig(builderForValue.build());
        return this;
      }
      public Builder mergeRoomConfig(livekit.LivekitRoom.RoomConfiguration value) {
        copyOnWrite();
        instance.mergeRoomConfig(value);
        return this;
      }
      public Builder clearRoomConfig() {  copyOnWrite();
        instance.clearRoomConfig();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new livekit.LivekitTokenSource.TokenSourceRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "roomName_",
              "participantName_",
              "participantIdentity_",
              "participantMetadata_",
              "participantAttributes_",
              ParticipantAttributesDefaultEntryHolder.defaultEntry,
              "roomConfig_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u1208\u0000" +
                "\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u00052\u0006\u1009\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<livekit.LivekitTokenSource.TokenSourceRequest> parser = PARSER;
          if (parser == null) {
            synchronized (livekit.LivekitTokenSource.TokenSourceRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TokenSourceRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final livekit.LivekitTokenSource.TokenSourceRequest DEFAULT_INSTANCE;
    static {
      TokenSourceRequest defaultInstance = new TokenSourceRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TokenSourceRequest.class, defaultInstance);
    }

    public static livekit.LivekitTokenSource.TokenSourceRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TokenSourceRequest> PARSER;

    public static com.google.protobuf.Parser<TokenSourceRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TokenSourceResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getServerUrl();
    com.google.protobuf.ByteString
        getServerUrlBytes();

    java.lang.String getParticipantToken();
    com.google.protobuf.ByteString
        getParticipantTokenBytes();
  }
  public static final class TokenSourceResponse extends
      com.google.protobuf.GeneratedMessageLite<
          TokenSourceResponse, TokenSourceResponse.Builder> implements
      TokenSourceResponseOrBuilder {
    private TokenSourceResponse() {
      serverUrl_ = "";
      participantToken_ = "";
    }
    public static final int SERVER_URL_FIELD_NUMBER = 1;
    private java.lang.String serverUrl_;
    @java.lang.Override
    public java.lang.String getServerUrl() {
      return serverUrl_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getServerUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serverUrl_);
    }
    private void setServerUrl(
        java.lang.String value) {
      value.getClass();
  
      serverUrl_ = value;
    }
    private void clearServerUrl() {
      
      serverUrl_ = getDefaultInstance().getServerUrl();
    }
    private void setServerUrlBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      serverUrl_ = value.toStringUtf8();
      
    }

    public static final int PARTICIPANT_TOKEN_FIELD_NUMBER = 2;
    private java.lang.String participantToken_;
    @java.lang.Override
    public java.lang.String getParticipantToken() {
      return participantToken_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParticipantTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(participantToken_);
    }
    private void setParticipantToken(
        java.lang.String value) {
      value.getClass();
  
      participantToken_ = value;
    }
    private void clearParticipantToken() {
      
      participantToken_ = getDefaultInstance().getParticipantToken();
    }
    private void setParticipantTokenBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      participantToken_ = value.toStringUtf8();
      
    }

    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static livekit.LivekitTokenSource.TokenSourceResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenSourceResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static livekit.LivekitTokenSource.TokenSourceResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(livekit.LivekitTokenSource.TokenSourceResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          livekit.LivekitTokenSource.TokenSourceResponse, Builder> implements
        livekit.LivekitTokenSource.TokenSourceResponseOrBuilder {
      // Construct using livekit.LivekitTokenSource.TokenSourceResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.lang.String getServerUrl() {
        return instance.getServerUrl();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getServerUrlBytes() {
        return instance.getServerUrlBytes();
      }
      public Builder setServerUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setServerUrl(value);
        return this;
      }
      public Builder clearServerUrl() {
        copyOnWrite();
        instance.clearServerUrl();
        return this;
      }
      public Builder setServerUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServerUrlBytes(value);
        return this;
      }

      @java.lang.Override
      public java.lang.String getParticipantToken() {
        return instance.getParticipantToken();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getParticipantTokenBytes() {
        return instance.getParticipantTokenBytes();
      }
      public Builder setParticipantToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setParticipantToken(value);
        return this;
      }
      public Builder clearParticipantToken() {
        copyOnWrite();
        instance.clearParticipantToken();
        return this;
      }
      public Builder setParticipantTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParticipantTokenBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new livekit.LivekitTokenSource.TokenSourceResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "serverUrl_",
              "participantToken_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<livekit.LivekitTokenSource.TokenSourceResponse> parser = PARSER;
          if (parser == null) {
            synchronized (livekit.LivekitTokenSource.TokenSourceResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TokenSourceResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final livekit.LivekitTokenSource.TokenSourceResponse DEFAULT_INSTANCE;
    static {
      TokenSourceResponse defaultInstance = new TokenSourceResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TokenSourceResponse.class, defaultInstance);
    }

    public static livekit.LivekitTokenSource.TokenSourceResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TokenSourceResponse> PARSER;

    public static com.google.protobuf.Parser<TokenSourceResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
